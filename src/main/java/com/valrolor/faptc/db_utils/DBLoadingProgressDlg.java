package com.valrolor.faptc.db_utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.ui.core.widget.LoadingDrawable;
import com.valrolor.faptc.R;

public class DBLoadingProgressDlg extends Dialog {

    /**
     * Read only in onCreate, which runs on the first show, so set it before showing. Later changes
     * need setCancelable directly.
     */
    public boolean cancelable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_loading_progress_dlg);
        // Touches outside the dialog never dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelable);
        ImageView imageView = findViewById(R.id.iv);
        LoadingDrawable loadingDrawable = new LoadingDrawable(Color.parseColor("#e58b5a"),5);
        imageView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
    }

    protected DBLoadingProgressDlg() {
        super(null);
    }
}
