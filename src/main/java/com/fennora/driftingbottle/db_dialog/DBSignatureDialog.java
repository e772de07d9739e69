/*
 * Shows the signature layout as a dialog whose confirm button shows a short toast and then
 * cancels, while the close icon only cancels.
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
 * Description: 签名弹框; nothing is stored.
 */
public class DBSignatureDialog extends DBDialog {
    public DBSignatureDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first: until then findViewById returns null and setting the
        // listeners below would throw.
        setContentView(R.layout.dialog_signature);

        TextView confirmButton = findViewById(R.id.confirm_button);
        ImageView closeIcon = findViewById(R.id.close_image);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DBSignatureDialog.this.context, "提交成功", Toast.LENGTH_SHORT).show();
                // cancel dismisses the dialog and also runs any cancel listener a caller has set.
                DBSignatureDialog.this.cancel();
            }
        });

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBSignatureDialog.this.cancel();
            }
        });
    }
}
