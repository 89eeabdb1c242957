/*
 * Binds the partner page's eight views by id into the activity's fields and sends clicks on the
 * website, LinkedIn, Facebook and Twitter text views to its clickEvents method; unbind undoes both
 * and works only once. The views are looked up in source, which must already hold the inflated
 * layout.
 */
package com.selvelor.selvelor_new.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;

public class PartnersInformationPage_ViewBinding<T extends PartnersInformationPage> implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  protected T target;

  /**
   * The four icon views are kept here so unbind can still detach their listeners after it nulls
   * the target's fields.
   */
  private View mTextViewWebSiteView;

  private View mTextViewLinkedInView;

  private View mTextViewFacebookView;

  private View mTextViewTwitterView;

  @UiThread
  public PartnersInformationPage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Views without listeners are found and cast in one step; a missing id or a wrong type throws,
    // naming the quoted field.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view_id, "field 'mImageView'", ImageView.class);
    target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.textView_desc_id, "field 'mTextViewDesc'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.partner_info_toolbar_id, "field 'mToolbar'", Toolbar.class);
    target.mTextViewNoImage = Utils.findRequiredViewAsType(source, R.id.partner_textView_id, "field 'mTextViewNoImage'", TextView.class);
    // Each icon is looked up as a raw view first, so the same view can be cast into the target
    // field, kept here and given a listener. All four forward to clickEvents, which branches on
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.user_profile_website_id, "field 'mTextViewWebSite' and method 'clickEvents'");
    target.mTextViewWebSite = Utils.castView(view, R.id.user_profile_website_id, "field 'mTextViewWebSite'", TextView.class);
    mTextViewWebSiteView = view;
    // The anonymous listener captures target, and that reference lasts until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_linkedIn_id, "field 'mTextViewLinkedIn' and method 'clickEvents'");
    target.mTextViewLinkedIn = Utils.castView(view, R.id.user_profile_linkedIn_id, "field 'mTextViewLinkedIn'", TextView.class);
    mTextViewLinkedInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_facebook_id, "field 'mTextViewFacebook' and method 'clickEvents'");
    target.mTextViewFacebook = Utils.castView(view, R.id.user_profile_facebook_id, "field 'mTextViewFacebook'", TextView.class);
    mTextViewFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_profile_twitter_id, "field 'mTextViewTwitter' and method 'clickEvents'");
    target.mTextViewTwitter = Utils.castView(view, R.id.user_profile_twitter_id, "field 'mTextViewTwitter'", TextView.class);
    mTextViewTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws; after a successful call, the activity must not use any of the eight
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.mTextViewDesc = null;
    target.mToolbar = null;
    target.mTextViewNoImage = null;
    target.mTextViewWebSite = null;
    target.mTextViewLinkedIn = null;
    target.mTextViewFacebook = null;
    target.mTextViewTwitter = null;

    // Detaching each listener drops its captured reference to target before the kept view
    // reference is cleared.
    mTextViewWebSiteView.setOnClickListener(null);
    mTextViewWebSiteView = null;
    mTextViewLinkedInView.setOnClickListener(null);
    mTextViewLinkedInView = null;
    mTextViewFacebookView.setOnClickListener(null);
    mTextViewFacebookView = null;
    mTextViewTwitterView.setOnClickListener(null);
    mTextViewTwitterView = null;

    this.target = null;
  }
}
