/*
 * Shows the throw-bottle layout with two controls: the throw button shows a short 已扔出 toast and
 * cancels the dialog, and the close icon only cancels it. Views are looked up in onCreate right
 * after setContentView, which must come first or both lookups return null.
 */
package com.fennora.driftingbottle.db_dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_utils.DBDialog;

/**
 * Description: 放瓶子弹框
 */
public class PutDriftingBottleDialog extends DBDialog {
    public PutDriftingBottleDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_put_driting_bottle);

        TextView throwButton = findViewById(R.id.throw_button);
        ImageView closeIcon = findViewById(R.id.close_image);

        throwButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast uses the context field inherited from DBDialog rather than
                // getContext().
                Toast.makeText(PutDriftingBottleDialog.this.context, "已扔出", Toast.LENGTH_SHORT).show();
                PutDriftingBottleDialog.this.cancel();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PutDriftingBottleDialog.this.cancel();
            }
        });
    }
}
