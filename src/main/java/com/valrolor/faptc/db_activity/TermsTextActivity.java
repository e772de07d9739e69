/*
 * Shows either the user agreement or the privacy policy, chosen by the "title" string extra, and
 * closes when the back layout is tapped. onCreate looks up the views with findViewById before
 * initViews uses them.
 */
package com.valrolor.faptc.db_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.R;

import com.valrolor.faptc.db_base.DBBaseActivity;

import lib.ui.core.helper.StatusBarHelper;

/**
 * 协议或者隐私政策
 **/

public class TermsTextActivity extends DBBaseActivity {

    public TextView titleTv, agreementTv, privacyTv;
    public String title = "";
    public LinearLayout backLayout;

    public final void initViews() {
        // Without the extra this is null. Null matches neither literal below, so both texts end up
        // hidden.
        title = getIntent().getStringExtra("title");
        titleTv.setText(title);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // only the text matching the requested title is shown
        agreementTv.setVisibility("用户协议".equals(title) ? View.VISIBLE : View.GONE);
        privacyTv.setVisibility("隐私政策".equals(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, or each lookup returns null and initViews
        // throws.
        setContentView(2131492893);
        StatusBarHelper.setLightMode(this, true);
        titleTv = findViewById(R.id.title);
        agreementTv = findViewById(2131296346);
        privacyTv = findViewById(2131296742);
        backLayout = findViewById(2131296365);

        initViews();
    }
}
