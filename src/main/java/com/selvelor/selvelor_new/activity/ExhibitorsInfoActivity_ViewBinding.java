/*
 * Wires the exhibitor-details screen's views into the fields of the activity passed in, and routes
 * clicks on the four website and social icons to its onClick method. The constructor looks up
 * every view under source by resource id and fails if any is absent. It also keeps its own
 * reference to each clickable icon. unbind reverses this: it nulls the activity's view fields,
 * detaches the click listeners through those kept references and drops the activity, so it works
 * once per binding and a second call throws.
 */
package com.selvelor.selvelor_new.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.utils.ExpandableTextViewUtil;

public class ExhibitorsInfoActivity_ViewBinding<T extends ExhibitorsInfoActivity> implements Unbinder {

    /**
     * Activity whose view fields are filled in; unbind sets it to null, which is also how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Own references to the clickable icons, kept so unbind can still remove their listeners after
     * the activity's matching fields have been nulled.
     */
    private View viewWebsiteIcon;
    private View viewFacebookIcon;
    private View viewTwitterIcon;
    private View viewLinkedinIcon;

    @UiThread
    public ExhibitorsInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.exhibitors_activity_toolbar_id, "field 'mToolbar'", Toolbar.class);
        target.mImageViewCompany = Utils.findRequiredViewAsType(source, R.id.exhibitors_image_view_id, "field 'mImageViewCompany'", ImageView.class);
        // The description is looked up as the app's ExpandableTextViewUtil type, so the layout
        // must use that class for this id.
        target.mTextViewDesc = Utils.findRequiredViewAsType(source, R.id.exhibitors_textView_desc_id, "field 'mTextViewDesc'", ExpandableTextViewUtil.class);
        target.mTextViewCompanyName = Utils.findRequiredViewAsType(source, R.id.exhibitors_textView_image_default_id, "field 'mTextViewCompanyName'", TextView.class);
        target.mTextViewLocationIcon = Utils.findRequiredViewAsType(source, R.id.txtView_location_icon, "field 'mTextViewLocationIcon'", TextView.class);
        target.mTextViewLocation = Utils.findRequiredViewAsType(source, R.id.txtView_location, "field 'mTextViewLocation'", TextView.class);
        target.mTextViewAddressIcon = Utils.findRequiredViewAsType(source, R.id.txtView_address_icon, "field 'mTextViewAddressIcon'", TextView.class);
        target.mTextViewAddress = Utils.findRequiredViewAsType(source, R.id.txtView_address, "field 'mTextViewAddress'", TextView.class);
        target.mTextViewPhoneIcon = Utils.findRequiredViewAsType(source, R.id.txtView_phone_icon, "field 'mTextViewPhoneIcon'", TextView.class);
        target.mTextViewPhone = Utils.findRequiredViewAsType(source, R.id.txtView_phone, "field 'mTextViewPhone'", TextView.class);
        target.mTextViewEmailIcon = Utils.findRequiredViewAsType(source, R.id.txtView_email_icon, "field 'mTextViewEmailIcon'", TextView.class);
        target.mTextViewEmail = Utils.findRequiredViewAsType(source, R.id.txtView_email, "field 'mTextViewEmail'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_exhibitors_id, "field 'mRecyclerView'", RecyclerView.class);

        // For each icon the view is found once, cast for the activity field and kept in this
        // binding. All four listeners pass the clicked view to the same target.onClick, which has
        // to tell the icons apart by that view.
        View view;
        view = Utils.findRequiredView(source, R.id.text_view_icon_website, "field 'mTextViewWebsiteIcon' and method 'onClick'");
        target.mTextViewWebsiteIcon = Utils.castView(view, R.id.text_view_icon_website, "field 'mTextViewWebsiteIcon'", TextView.class);
        viewWebsiteIcon = view;
        // The debouncing listener drops clicks that arrive before the main thread has finished
        // handling the previous one, so a fast double tap reaches onClick once.
        viewWebsiteIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.text_view_icon_facebook, "field 'mTextViewFacebookIcon' and method 'onClick'");
        target.mTextViewFacebookIcon = Utils.castView(view, R.id.text_view_icon_facebook, "field 'mTextViewFacebookIcon'", TextView.class);
        viewFacebookIcon = view;
        viewFacebookIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.text_view_icon_twitter, "field 'mTextViewTwitterIcon' and method 'onClick'");
        target.mTextViewTwitterIcon = Utils.castView(view, R.id.text_view_icon_twitter, "field 'mTextViewTwitterIcon'", TextView.class);
        viewTwitterIcon = view;
        viewTwitterIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.text_view_icon_linkedin, "field 'mTextViewLinkedinIcon' and method 'onClick'");
        target.mTextViewLinkedinIcon = Utils.castView(view, R.id.text_view_icon_linkedin, "field 'mTextViewLinkedinIcon'", TextView.class);
        viewLinkedinIcon = view;
        viewLinkedinIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target to a local and checking it for null makes a second unbind fail at
        // once with IllegalStateException instead of a NullPointerException on the icon
        // references.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        target.mImageViewCompany = null;
        target.mTextViewDesc = null;
        target.mTextViewCompanyName = null;
        target.mTextViewLocationIcon = null;
        target.mTextViewLocation = null;
        target.mTextViewAddressIcon = null;
        target.mTextViewAddress = null;
        target.mTextViewPhoneIcon = null;
        target.mTextViewPhone = null;
        target.mTextViewEmailIcon = null;
        target.mTextViewEmail = null;
        target.mRecyclerView = null;
        target.mTextViewWebsiteIcon = null;
        target.mTextViewFacebookIcon = null;
        target.mTextViewTwitterIcon = null;
        target.mTextViewLinkedinIcon = null;

        // Listeners are cleared through the kept views because the activity fields pointing at
        // them were already nulled above. Each anonymous listener holds the activity, so a
        // listener left attached would keep the activity reachable from its view.
        viewWebsiteIcon.setOnClickListener(null);
        viewWebsiteIcon = null;

        viewFacebookIcon.setOnClickListener(null);
        viewFacebookIcon = null;

        viewTwitterIcon.setOnClickListener(null);
        viewTwitterIcon = null;

        viewLinkedinIcon.setOnClickListener(null);
        viewLinkedinIcon = null;

        // Nulling the target last marks the binding as used up, so any later unbind hits the check
        // at the top.
        this.target = null;
    }
}
