/*
 * Feeds a RecyclerView with one row per exhibitor, binding each exhibitor's name and location into
 * a row inflated from the exhibitor item layout. The list is held by reference and not watched, so
 * whoever changes it must notify the adapter. Each row's holder is also its click listener: a tap
 * reads the row's current position, takes that exhibitor from the same list and starts the details
 * activity with it. Intent.putExtra accepts the model only because it is Serializable or
 * Parcelable.
 */
package com.selvelor.selvelor_new.adapters;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.ExhibitorsInfoActivity;
import com.selvelor.selvelor_new.models.response.ExhibitorsModel;
import com.selvelor.selvelor_new.utils.BaseActivity;

import java.util.List;

/**
 * The list of exhibitors: name and location; a tap opens {@link ExhibitorsInfoActivity} with that
 * exhibitor as the "Exhibitor" extra.
 */
public class ExhibitorsFragmentAdapter extends RecyclerView.Adapter<ExhibitorsFragmentAdapter.ViewHolder> {
    private final BaseActivity mActivity;
    /**
     * Shared with the caller, not copied: positions from the RecyclerView index straight into it,
     * so its size must match what the adapter last reported.
     */
    private final List<ExhibitorsModel> mExhibitors;

    public ExhibitorsFragmentAdapter(BaseActivity activity, List<ExhibitorsModel> exhibitors) {
        mActivity = activity;
        mExhibitors = exhibitors;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the layout's own size parameters apply.
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.exhibitors_adapter_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextViewName.setText(mExhibitors.get(position).getName());
        holder.mTextViewLocation.setText(mExhibitors.get(position).getLocation());
    }

    @Override
    public int getItemCount() {
        return mExhibitors.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mTextViewName;
        private final TextView mTextViewLocation;

        ViewHolder(View itemView) {
            super(itemView);
            mTextViewName = (TextView) itemView.findViewById(R.id.exhibitors_item_name_id);
            mTextViewLocation = (TextView) itemView.findViewById(R.id.exhibitors_item_location_id);
            // One listener per holder is enough across recycling, because onClick looks up the
            // position at tap time instead of capturing it at bind time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            mActivity.startActivity(new Intent(mActivity, ExhibitorsInfoActivity.class)
                    .putExtra("Exhibitor", mExhibitors.get(getAdapterPosition())));
        }
    }
}
