package com.selvelor.selvelor_new.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.selvelor.selvelor_new.fragment.PartnersFragment;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The pages of the partners screen: one {@link PartnersFragment} per filter, in the order of the
 * tabs. Each gets its filter as "FilterName" and all filters as "FilterList".
 */
public class PartnersMainPageTabAdapter extends FragmentStatePagerAdapter {
    private final int mNumOfTabs;
    private final ArrayList<String> mFilters;

    /**
     * numOfTabs must not exceed the number of filters, because getItem indexes the filters by
     * position up to numOfTabs - 1.
     */
    public PartnersMainPageTabAdapter(FragmentManager fragmentManager, int numOfTabs, Collection<String> filters) {
        super(fragmentManager);
        mNumOfTabs = numOfTabs;
        // Copied, so the tab order is the collection's order at construction and later changes do
        // not reach the tabs.
        mFilters = new ArrayList<>(filters);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call.
        Bundle bundle = new Bundle();
        bundle.putString("FilterName", mFilters.get(position));
        bundle.putStringArrayList("FilterList", mFilters);
        PartnersFragment fragment = new PartnersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
