/*
 * Stand-in for the tbruyelle RxPermissions library (not served by Maven Central): asks the system
 * for permissions through a headless fragment and emits one Permission for each, granted ones at
 * once and the others when the user has answered.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
            } else {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            answers.add(fragment().request(missing.toArray(new String[0])));
        }
        return Observable.concat(answers);
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Holds no view; receives the system's answer. */
    public static class RequestFragment extends Fragment {
        private PublishSubject<Permission> answers;
        private int awaited;

        Observable<Permission> request(String[] permissions) {
            final PublishSubject<Permission> subject = PublishSubject.create();
            answers = subject;
            awaited = permissions.length;
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || answers == null) {
                return;
            }
            PublishSubject<Permission> subject = answers;
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            if (permissions.length >= awaited) {
                answers = null;
                subject.onComplete();
            }
        }
    }
}
