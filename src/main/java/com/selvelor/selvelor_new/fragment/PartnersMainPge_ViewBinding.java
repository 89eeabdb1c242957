/*
 * Connects PartnersMainPge's seven view fields to the views with matching ids in an inflated
 * layout, and clears them again. The constructor finds each id under source. If an id is missing
 * or has the wrong type, the find call throws, naming the field. unbind sets every field and the
 * stored target to null, so unbinding a second time throws IllegalStateException.
 */
package com.selvelor.selvelor_new.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class PartnersMainPge_ViewBinding<T extends PartnersMainPge> implements Unbinder {
  protected T target;

  @UiThread
  public PartnersMainPge_ViewBinding(T target, View source) {
    this.target = target;

    target.partnersTabs = Utils.findRequiredViewAsType(source, R.id.partners_tabs, "field 'partnersTabs'", TabLayout.class);
    target.partnersViewpager = Utils.findRequiredViewAsType(source, R.id.partners_viewpager, "field 'partnersViewpager'", ViewPager.class);
    target.mViewProgressbarLayout = Utils.findRequiredView(source, R.id.partners_progress_bar_layout_id, "field 'mViewProgressbarLayout'");
    target.mContentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.partners_progress_bar_id, "field 'mContentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.mViewPartnersMainContentLayout = Utils.findRequiredView(source, R.id.partners_main_content_layout_id, "field 'mViewPartnersMainContentLayout'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.partners_toolbar_id, "field 'mToolbar'", Toolbar.class);
    target.mTextViewNoData = Utils.findRequiredViewAsType(source, R.id.partners_noData_id, "field 'mTextViewNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.partnersTabs = null;
    target.partnersViewpager = null;
    target.mViewProgressbarLayout = null;
    target.mContentLoadingProgressBar = null;
    target.mViewPartnersMainContentLayout = null;
    target.mToolbar = null;
    target.mTextViewNoData = null;

    this.target = null;
  }
}
