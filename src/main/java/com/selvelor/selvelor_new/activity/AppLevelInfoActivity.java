/*
 * Looks up one slider item in the default Realm by the integer id passed in the "FilterName" extra
 * and shows it under a toolbar with up navigation. The item's name becomes both the title and the
 * image's content description. Its image is loaded through Glide at 300 by 300, and its HTML
 * description is rendered when present.
 */
package com.selvelor.selvelor_new.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.models.response.AppLevelSliderItemsDataModel;
import com.selvelor.selvelor_new.utils.BaseActivity;

import io.realm.Realm;

/**
 * One item of the app-level slider, from the store: the item whose WhiteLabelSliderItemId is the
 * "FilterName" extra, with its name as the title, its image and its description.
 */
public class AppLevelInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_level_info);
        setSupportActionBar((Toolbar) findViewById(R.id.app_level_info_toolbar_id));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra reads as id 0. When no stored item matches, findFirst returns null and
        // nothing on the screen is filled in.
        AppLevelSliderItemsDataModel item = Realm.getDefaultInstance().where(AppLevelSliderItemsDataModel.class)
                .equalTo("WhiteLabelSliderItemId", getIntent().getIntExtra("FilterName", 0)).findFirst();
        if (item != null) {
            getSupportActionBar().setTitle(item.getSliderItemName());
            ImageView image = (ImageView) findViewById(R.id.app_level_info_image_id);
            image.setContentDescription(item.getSliderItemName());
            loadImageFromGlide(this, item.getImage(), 300, 300, image);
            if (item.getDescription() != null) {
                ((TextView) findViewById(R.id.app_level_info_desc_id)).setText(fromHtml(item.getDescription()));
            }
        }
    }
}
