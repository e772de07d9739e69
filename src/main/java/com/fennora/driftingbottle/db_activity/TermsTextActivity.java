/*
 * Shows one terms document chosen by the title extra: the title is displayed, and only the
 * matching text view, user agreement or privacy policy, is made visible while the other is hidden.
 */
package com.fennora.driftingbottle.db_activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_utils.DBStatusBarUtil;

public class TermsTextActivity extends DBBaseActivity {

    LinearLayout back;//返回按钮
    TextView title;//协议标题
    TextView agreement;
    TextView privacy;
    private String titleS = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        DBStatusBarUtil.fullScreen(this, true);

        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);

        init();

    }

    private void init() {
        // If no extra was sent this is null; the constant-first equals checks below then hide both
        // text views instead of throwing.
        titleS = getIntent().getStringExtra("title");
        title.setText(titleS);
        // Back only finishes this activity, returning to whichever screen started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        agreement.setVisibility("用户协议".equals(titleS) ? View.VISIBLE : View.GONE);
        privacy.setVisibility("隐私政策".equals(titleS) ? View.VISIBLE : View.GONE);
    }

}
