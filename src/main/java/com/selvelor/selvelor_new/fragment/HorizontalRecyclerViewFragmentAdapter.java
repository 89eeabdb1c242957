/*
 * Shows Realm-backed slider items as fixed-size cards, each with a round image above a name, and
 * opens AppLevelInfoActivity for an item when its card is tapped. Card and holder views are built
 * in code rather than inflated from a layout. Each holder builds its view tree once and
 * onBindViewHolder only changes its text, image and click target. The tapped item's
 * WhiteLabelSliderItemId is passed to the activity under the "FilterName" extra.
 */
package com.selvelor.selvelor_new.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.activity.AppLevelInfoActivity;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsDataModel;
import com.selvelor.selvelor_new.utils.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * getData returns the Realm collection given to the constructor, and every callback reads items by
 * position from it.
 */
public class HorizontalRecyclerViewFragmentAdapter extends RealmRecyclerViewAdapter<AppLevelSliderItemsDataModel, HorizontalRecyclerViewFragmentAdapter.RecyclerViewHolder> {
    private Context mContext;

    /**
     * autoUpdate is passed to the Realm base adapter and decides whether changes to the collection
     * refresh the list.
     */
    public HorizontalRecyclerViewFragmentAdapter(@NonNull Context context, @Nullable OrderedRealmCollection<AppLevelSliderItemsDataModel> data, boolean autoUpdate) {
        super(context, data, autoUpdate);
        mContext = context;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are raw pixels: a 400×400 card with 10 px margins and 10 px content padding, which
        // leaves about 380×380 for the content.
        CardView cardView = new CardView(mContext);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(400, 400);
        layoutParams.setMargins(10,10,10,10);
        cardView.setLayoutParams(layoutParams);
        cardView.setRadius(6);
        cardView.setContentPadding(10, 10, 10, 10);
        cardView.setMaxCardElevation(15);
        cardView.setElevation(9);
        // The holder relies on receiving this CardView as its itemView, since it casts itemView
        // back to CardView.
        return new RecyclerViewHolder(cardView,mContext);
    }

    @Override
    public void onBindViewHolder(final HorizontalRecyclerViewFragmentAdapter.RecyclerViewHolder holder, final int position) {
        holder.mTextViewName.setText(getData().get(position).getSliderItemName());
        // Glide loads the image at 100×100 into the round view, replacing the placeholder set in
        // createAdapterUI.
        BaseActivity.loadImageFromGlide(mContext, getData().get(position).getImage(), 100, 100, holder.mCircleImageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK allows the start from a non-activity Context. CLEAR_TOP brings an
                // existing AppLevelInfoActivity in the task to the front and removes the
                // activities above it.
                mContext.startActivity(new Intent(mContext, AppLevelInfoActivity.class).putExtra("FilterName",getData().get(position).getWhiteLabelSliderItemId())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count follows the current size of the Realm collection.
        return getData().size();
    }

    /**
     * Builds its child views once in the constructor, so binding only sets their contents.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private Context context;
        private LinearLayout mLinearLayoutParent;
        private TextView mTextViewName;
        private CircleImageView mCircleImageView;
        private CardView mCardView;

        /**
         * itemView must be a CardView, and cntx must be a BaseActivity because createAdapterUI
         * casts it to look up the font.
         */
        public RecyclerViewHolder(View itemView, Context cntx) {
            super(itemView);
            context = cntx;
            mCardView=(CardView) itemView;
            createAdapterUI();
        }

        private void createAdapterUI(){
            // A vertical, centred column places the image above the name.
            mLinearLayoutParent=new LinearLayout(context);
            mLinearLayoutParent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLinearLayoutParent.setOrientation(LinearLayout.VERTICAL);
            mLinearLayoutParent.setGravity(Gravity.CENTER);
            mCircleImageView=new CircleImageView(context);
            // A 250 px image in the roughly 380 px content area leaves about 130 px below it for
            // the name.
            mCircleImageView.setLayoutParams(new ViewGroup.LayoutParams(250,250));
            mCircleImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.user_image));
            mLinearLayoutParent.addView(mCircleImageView);
            mTextViewName=new TextView(context);
            mTextViewName.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mTextViewName.setSingleLine(false);
            // Names longer than two lines are cut with an ellipsis at the end.
            mTextViewName.setMaxLines(2);
            mTextViewName.setEllipsize(TextUtils.TruncateAt.END);
            mTextViewName.setTextSize(16);
            TextViewCompat.setTextAppearance(mTextViewName,R.style.TextAppearance_AppCompat_Menu);
            mTextViewName.setGravity(Gravity.CENTER_HORIZONTAL);
            // The font family name comes from a string resource looked up through the
            // BaseActivity.
            mTextViewName.setTypeface(Typeface.create(((BaseActivity)context).getResourcesString(R.string.font_family_regular), Typeface.NORMAL));
            mLinearLayoutParent.addView(mTextViewName);
            // The column becomes the card's only child, so each card shows exactly one image and
            // one name.
            mCardView.addView(mLinearLayoutParent);
        }
    }

}
