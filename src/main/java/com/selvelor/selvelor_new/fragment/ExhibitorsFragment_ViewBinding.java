/*
 * Connects an ExhibitorsFragment's five view fields to views found by id in the inflated layout
 * and clears them again on unbind. The constructor looks up each id with findRequiredViewAsType,
 * which fails if a view is missing or of the wrong type and names the field in its message. unbind
 * may run at most once: it nulls target at the end, and a second call throws.
 */
package com.selvelor.selvelor_new.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class ExhibitorsFragment_ViewBinding<T extends ExhibitorsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the already-unbound flag.
   */
  protected T target;

  @UiThread
  public ExhibitorsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.exhibitors_fragment_recycler_id, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.exhibitors_fragment_toolbar_id, "field 'mToolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exhibitors_swipeToRefresh_id, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.exhibitors_noData_textView_id, "field 'mTextViewNoData'", TextView.class);
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.exhibitors_progressBar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field stops the fragment from holding views of a layout that has already been
    // torn down.
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mTextViewNoData = null;
    target.mContentLoadingProgressBar = null;

    this.target = null;
  }
}
