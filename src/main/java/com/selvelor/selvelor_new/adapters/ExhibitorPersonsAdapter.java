/*
 * Binds each ExhibitorPersonsList in the given list to a row with a circular photo, the full name
 * and a "job title, designation" line. The list is kept as passed and read by position, so the row
 * count and order follow it.
 */
package com.selvelor.selvelor_new.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.models.response.ExhibitorPersonsList;
import com.selvelor.selvelor_new.network.ApiClient;
import com.selvelor.selvelor_new.utils.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/** The persons of an exhibitor: photo, full name, and job title with designation. */
public class ExhibitorPersonsAdapter extends RecyclerView.Adapter<ExhibitorPersonsAdapter.ViewHolder> {
    /**
     * The activity is used to inflate rows, and as the context for Glide loading and file URLs.
     */
    private final BaseActivity mActivity;
    private final List<ExhibitorPersonsList> mPersons;

    public ExhibitorPersonsAdapter(BaseActivity activity, List<ExhibitorPersonsList> persons) {
        mActivity = activity;
        mPersons = persons;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.exhibitor_person_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExhibitorPersonsList person = mPersons.get(position);
        holder.mTextViewName.setText(person.getFullName());
        // The two values are joined with ", " as given; for example, "Manager" and "Sales" show
        // "Manager, Sales".
        holder.mTextViewJob.setText(person.getJobTitle() + ", " + person.getDesignation());
        holder.mCircleImageView.setContentDescription(person.getFullName());
        // Only a non-empty path is made into a full server URL by ApiClient.getFileUrl and loaded
        // at 100 by 100.
        if (person.getPhotoPath() != null && !person.getPhotoPath().isEmpty()) {
            BaseActivity.loadImageFromGlide(mActivity, ApiClient.getFileUrl(mActivity, person.getPhotoPath()), 100, 100, holder.mCircleImageView);
        }
    }

    @Override
    public int getItemCount() {
        return mPersons.size();
    }

    /**
     * Holds the three row views, found once per inflated row, so binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mCircleImageView;
        private final TextView mTextViewName;
        private final TextView mTextViewJob;

        ViewHolder(View itemView) {
            super(itemView);
            mCircleImageView = (CircleImageView) itemView.findViewById(R.id.exhibitor_person_image_id);
            mTextViewName = (TextView) itemView.findViewById(R.id.exhibitor_person_name_id);
            mTextViewJob = (TextView) itemView.findViewById(R.id.exhibitor_person_job_id);
        }
    }
}
