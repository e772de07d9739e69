/*
 * Base activity that records itself as context and the outermost parent as rootActivity in
 * onCreate, and offers a short-toast helper. Its constructor builds urlListener. On success the
 * listener stores the url with UrlValueUtils.setApiUrl, logs it and calls urlCallback.onSuccess;
 * on failure it calls urlCallback.fail.
 */
package com.valrolor.faptc.db_base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valrolor.faptc.geturl.GetUrlUtils;
import com.valrolor.faptc.geturl.UrlValueUtils;

/**
 * Description: base
 */
public class DBBaseActivity extends AppCompatActivity {

    public Activity rootActivity;

    public void showToast(String s) {
        // context is assigned in onCreate, so this helper is meant for use after onCreate.
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets root activity.
     *
     * @return the root activity
     */
    public Activity getRootActivity() {
        return rootActivity;
    }

    public DBBaseActivity context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // walk up to the top-level parent activity
        rootActivity = this;

        // For an activity with no parent, getParent returns null and rootActivity stays this.
        while (rootActivity.getParent() != null) {
            rootActivity = rootActivity.getParent();
        }

        context = this;

    }

    /**
     * Must be set before urlListener fires, since both listener methods call it without a null
     * check.
     */
    public UrlCallback urlCallback;

    /** Handed to GetUrlUtils.checkUrl: sets the API url, then tells urlCallback. */
    public GetUrlUtils.GetUrlListener urlListener;

    public DBBaseActivity() {
        urlListener = new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                UrlValueUtils.setApiUrl(url);
                Log.e("DBBaseActivity", "success: " + url);
                urlCallback.onSuccess();
            }

            @Override
            public void fali() {
                urlCallback.fail();
            }
        };
    }

    public interface UrlCallback {
        void onSuccess();

        void fail();
    }
}
