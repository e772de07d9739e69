package com.fennora.driftingbottle.db_utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow that sets the alpha of the screen behind it while it is shown.
 */
public class DBBasePopupWindow extends PopupWindow {

    private final Context context;
    private float showAlpha = 1f;

    public DBBasePopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * @param showAlpha the alpha of the screen behind while this window is shown, 0 to 1
     */
    public void setShowAlpha(float showAlpha) {
        this.showAlpha = showAlpha;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setWindowAlpha(showAlpha);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = alpha;
            window.setAttributes(layoutParams);
        }
    }
}
