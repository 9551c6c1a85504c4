// Stand-in for RxPermissions: runtime permissions as RxJava 2 streams over the platform permission API.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Permissions already granted answer at once; the others are asked for together through a
 * headless fragment, and each answer is emitted when the user has chosen. Must be used on the
 * main thread.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;
    private final Fragment fragment;
    private RxPermissionsFragment permissionsFragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** On each upstream item, requests the permissions and emits true only if all are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream
                .flatMap(o -> requestImplementation(permissions).buffer(permissions.length))
                .map(results -> {
                    for (Permission p : results) {
                        if (!p.granted) return false;
                    }
                    return true;
                });
    }

    /** On each upstream item, requests the permissions and emits one Permission each. */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestImplementation(permissions));
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensure(permissions));
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEach(permissions));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach/ensure/ensureEach requires at least one input permission");
        }
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            // Unlike RxPermissions, which answers a permission revoked by device policy as denied
            // without asking for it, this stub has no such check, so that permission is put in the
            // request like any other that is not granted.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            RxPermissionsFragment host = permissionsFragment();
            PublishSubject<Permission> subject = host.getSubject(permission);
            if (subject == null) {
                toAsk.add(permission);
                subject = PublishSubject.create();
                host.setSubject(permission, subject);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) permissionsFragment().requestPermissions(toAsk.toArray(new String[0]));
        return Observable.concat(Observable.fromIterable(answers));
    }

    private Context context() {
        return activity != null ? activity : fragment.requireContext();
    }

    private RxPermissionsFragment permissionsFragment() {
        if (permissionsFragment != null) return permissionsFragment;
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            manager.beginTransaction().add(found, TAG).commitNow();
        }
        permissionsFragment = found;
        return found;
    }
}
