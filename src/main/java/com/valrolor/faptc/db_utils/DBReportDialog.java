/*
 * Report dialog that sits at the bottom of the screen. It inflates the report layout and spans the
 * window full width with content height. A tap on the report text shows a success toast and
 * cancels the dialog. All setup runs from the constructor through initView.
 */
package com.valrolor.faptc.db_utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valrolor.faptc.R;

public class DBReportDialog extends Dialog {
    public DBReportDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.db_reporting_dlg_layout, null);
        TextView report = contentView.findViewById(R.id.report);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.alpha = 1.0f;
        window.setAttributes(lp);

        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        }

        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                // cancel dismisses the dialog and also notifies any cancel listener.
                cancel();
            }
        });
    }
}
