/*
 * Hosts the drawer menu and swaps the content fragment for each chosen entry. On a fresh start it
 * shows Event info and marks that entry checked. Each later selection closes the drawer and
 * replaces the content with a new fragment instance. The toolbar belongs to the shown fragment,
 * which hands it over through loadToolBar so that the drawer toggle follows it.
 */
package com.selvelor.selvelor_new.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selvelor.selvelor_new.R;
import com.selvelor.selvelor_new.fragment.EventInfoFragment;
import com.selvelor.selvelor_new.fragment.ExhibitorsFragment;
import com.selvelor.selvelor_new.fragment.PartnersMainPge;
import com.selvelor.selvelor_new.utils.BaseActivity;

/**
 * The app's start: a navigation drawer offering the event's screens, each shown as the content
 * fragment. The first screen is Event info.
 */
public class NavigationMenuActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_menu);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.navigation_drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view_id);
        navigationView.setNavigationItemSelectedListener(this);
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // shown fragment, and replacing it here would discard that.
        if (savedInstanceState == null) {
            navigationView.setCheckedItem(R.id.navigation_event_info);
            showFragment(new EventInfoFragment());
        }
    }

    /** Wires the drawer's toggle to toolbar, the toolbar of the fragment now shown. */
    public void loadToolBar(Toolbar toolbar) {
        // The toggle of a previous toolbar is removed first, so that only one toggle listens to
        // the drawer as fragments swap.
        if (mDrawerToggle != null) {
            mDrawerLayout.removeDrawerListener(mDrawerToggle);
        }
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState matches the toolbar's drawer icon to the drawer's current open or closed
        // state.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mDrawerLayout.closeDrawers();
        switch (item.getItemId()) {
            case R.id.navigation_event_info:
                showFragment(new EventInfoFragment());
                return true;
            case R.id.navigation_partners:
                showFragment(new PartnersMainPge());
                return true;
            case R.id.navigation_exhibitors:
                // The exhibitors fragment gets its title as the "Title" argument, taken from the
                // exhibitors string resource.
                Bundle bundle = new Bundle();
                bundle.putString("Title", getResourcesString(R.string.exhibitors));
                Fragment exhibitors = new ExhibitorsFragment();
                exhibitors.setArguments(bundle);
                showFragment(exhibitors);
                return true;
            // Unknown items return false, which leaves them unselected.
            default:
                return false;
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.navigation_content_id, fragment).commit();
    }
}
