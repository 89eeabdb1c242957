package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.selvelor.selvelor_new.activity.NavigationMenuActivity;

import io.realm.Realm;

/**
 * Base of the fragments shown in {@link NavigationMenuActivity}: the store, the session and the
 * host activity, set when the fragment is attached.
 */
public class BaseFragment extends Fragment {
    protected Realm mRealm;
    protected RealmDBUtility mRealmDBUtility;
    protected SessionManager mSessionManager;
    protected BaseActivity mBaseActivity;
    protected NavigationMenuActivity mNavigationMenuActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each attach takes another reference to the default Realm. Every such reference must be
        // closed to be released.
        mRealm = Realm.getDefaultInstance();
        mRealmDBUtility = RealmDBUtility.getInstance();
        mSessionManager = SessionManager.getInstance();
        // These casts throw ClassCastException unless the host is a NavigationMenuActivity, which
        // must also be a BaseActivity.
        mBaseActivity = (BaseActivity) context;
        mNavigationMenuActivity = (NavigationMenuActivity) context;
    }
}
