/*
 * A small stand-in for RxPermissions (RxJava 1 version), which no registry serves. Written from
 * this app's callers: only the members they use.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Checks runtime permissions. When some are missing and the context is an Activity, it asks for
 * them; the answer is the check made on subscription, so a permission granted in the system's
 * dialog counts from the next request on.
 */
public class RxPermissions {

    private static final int REQUEST_CODE = 42;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    /** Emits one value on subscription: true when every permission named is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                boolean granted = true;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (!granted && context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
                }
                return granted;
            }
        });
    }
}
