package com.fennora.driftingbottle.db_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;

/**
 * Update prompt for the start config's links. Update hands the APK link to the system when
 * storage may be written, else the browser link. With forceState 1 it cannot be put aside.
 */
public class BB_UpDataDialog extends Dialog {

    public BB_UpDataDialog(final Activity activity, final boolean canWrite) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bb_updata);
        final LoadDataEntity entity = DBMyApplication.getLoadDataEntity();
        final boolean force = entity.getForceState() == 1;
        setCancelable(!force);
        View later = findViewById(R.id.updata_later);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.updata_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link = canWrite ? entity.getJumpApkUrl() : entity.getJumpBrowserUrl();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                if (!force) {
                    dismiss();
                }
            }
        });
    }
}
