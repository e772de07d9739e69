/*
 * Loading dialog built on a given theme that shows the loading layout once it is created. Outside
 * taps never dismiss it, and the back key dismisses it only if cancelable is true when onCreate
 * runs.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fennora.driftingbottle.R;

public class DBLoadingProgressDlg extends Dialog {

    public boolean cancelable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_loading_progress_dlg);
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
    }

    public DBLoadingProgressDlg(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        this.cancelable = cancelable;
    }
}
