// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): Android runtime permissions as RxJava
// Observables. It is a stand-in because the library is not served by the package registry here.
//
// How it answers: on subscription it checks each permission (ContextCompat.checkSelfPermission). When some are
// missing it asks the system for them (ActivityCompat.requestPermissions on the host activity) and answers from the
// check at that moment: true only when all are granted. It does not wait for the user's reply, so a denied request
// can be granted in the system dialog and the action repeated. In Robolectric a test plays the user by granting
// beforehand (ShadowApplication.grantPermissions / shadowOf(application).grantPermissions(...)).
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    static final int REQUEST_CODE = 42;

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            Activity activity = host();
            askForMissing(activity, permissions);
            for (String permission : permissions) {
                if (!isGranted(activity, permission)) {
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }

    /** Emits one Permission per requested name, in order, telling whether it is granted. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            Activity activity = host();
            askForMissing(activity, permissions);
            List<Permission> results = new ArrayList<>();
            for (String permission : permissions) {
                boolean granted = isGranted(activity, permission);
                boolean rationale = !granted && activity != null
                        && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                results.add(new Permission(permission, granted, rationale));
            }
            return Observable.fromIterable(results);
        });
    }

    private Activity host() {
        if (mActivity != null) return mActivity;
        return mFragment != null ? mFragment.getActivity() : null;
    }

    private static boolean isGranted(Activity activity, String permission) {
        return activity != null
                && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void askForMissing(Activity activity, String... permissions) {
        if (activity == null) return;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) missing.add(permission);
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
