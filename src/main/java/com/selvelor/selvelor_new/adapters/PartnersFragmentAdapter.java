/*
 * Shows partner companies from a live Realm query in a grid. The base adapter is built with
 * auto-update on, so it watches the results, and getData() serves both binding and clicks; row
 * count and content therefore follow the store. Binding picks one of two views per cell: the logo
 * image, loaded from the server file URL when a logo guid is present, or otherwise the company
 * name as text. A tap starts the partner page with the company id under "companyId" and the name
 * under "Title".
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.PartnersInformationPage;
import com.selvelor.selvelor_new.models.response.PartnersResponseModel;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.utils.BaseActivity;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * The grid of partner companies: each cell shows the company's logo, or its name when it has
 * none; a tap opens the company's {@link PartnersInformationPage}. It follows changes to the store.
 */
public class PartnersFragmentAdapter extends RealmRecyclerViewAdapter<PartnersResponseModel, PartnersFragmentAdapter.ViewHolder> {
    private final BaseActivity mActivity;

    public PartnersFragmentAdapter(BaseActivity activity, RealmResults<PartnersResponseModel> partners) {
        // The true flag makes RealmRecyclerViewAdapter listen to the results and notify on change;
        // the item count also comes from the base class, which is why this class declares none.
        super(activity, partners, true);
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.partners_adapter_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartnersResponseModel partner = getData().get(position);
        String logo = partner.getCompanyLogoGuid();
        // Both branches set both visibilities because holders are recycled: a cell that last
        // showed a logo can be rebound to a company whose guid is null or "", which takes the text
        // branch.
        if (logo != null && !logo.isEmpty()) {
            holder.mTextViewName.setVisibility(View.GONE);
            holder.mImageViewLogo.setVisibility(View.VISIBLE);
            // The name text is hidden in this branch, so the logo carries the name for screen
            // readers instead.
            holder.mImageViewLogo.setContentDescription(partner.getCompanyName());
            // The guid is turned into a full URL by ApiClient and loaded at a 300 by 300 request
            // size.
            BaseActivity.loadImageFromGlide(mActivity, ApiClient.getFileUrl(mActivity, logo), 300, 300, holder.mImageViewLogo);
        } else {
            holder.mImageViewLogo.setVisibility(View.GONE);
            holder.mTextViewName.setVisibility(View.VISIBLE);
            holder.mTextViewName.setText(partner.getCompanyName());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mImageViewLogo;
        private final TextView mTextViewName;

        ViewHolder(View itemView) {
            super(itemView);
            mImageViewLogo = (ImageView) itemView.findViewById(R.id.partners_item_logo_id);
            mTextViewName = (TextView) itemView.findViewById(R.id.partners_item_name_id);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Read at tap time from the live results, so the company matches what the cell shows
            // now even after the data has changed.
            PartnersResponseModel partner = getData().get(getAdapterPosition());
            mActivity.startActivity(new Intent(mActivity, PartnersInformationPage.class)
                    .putExtra("companyId", partner.getCompanyId())
                    .putExtra("Title", partner.getCompanyName()));
        }
    }
}
