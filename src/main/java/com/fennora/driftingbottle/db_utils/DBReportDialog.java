/*
 * A report dialog without a title, whose layout is inflated from dialog_db_report. Tapping the
 * report text shows a short confirmation toast and then cancels the dialog. Window parameters for
 * full width, wrapped height and bottom gravity are set while the dialog is built, before it is
 * shown.
 */
package com.fennora.driftingbottle.db_utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.fennora.driftingbottle.R;

/**
 * @Description 举报dialog
 */
public class DBReportDialog extends Dialog {
    public DBReportDialog(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        // The no-title feature has to be requested before setContentView, or Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_db_report,null);
        TextView reportText = view.findViewById(R.id.tv_report);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度占满屏
            layoutParams.gravity = Gravity.BOTTOM;
        }
        //监听按钮
        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                // cancel() dismisses the dialog and also fires any cancel listener that a caller
                // has set.
                cancel();
            }
        });
    }
}
