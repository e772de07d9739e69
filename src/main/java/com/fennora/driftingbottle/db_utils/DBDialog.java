/*
 * Base dialog with no title bar and a transparent window background, set up in the constructor so
 * subclasses get these window settings before they add content. The window attributes stay in
 * layoutParams and the context stays in context, so callers can reuse them.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.fennora.driftingbottle.R;

public class DBDialog extends Dialog {

    public WindowManager.LayoutParams layoutParams;
    public Context context;

    public DBDialog(Context context) {
        super(context);
        setupWindow(context);
    }

    /**
     * The title feature is requested first because Android requires that before any content is
     * set.
     */
    public final void setupWindow(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.db_transparent_drawable);
        this.context = context;
        Window window = getWindow();
        layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
        }
    }
}
