/*
 * Hub screen that opens the car, house or study certification screen from the matching row, or
 * closes on back; it keeps no state beyond its binding.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityCertificationCenterBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;

public class DBCertificationCenterActivity extends DBBaseActivity {
    private ActivityCertificationCenterBinding certificationCenterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificationCenterBinding = DataBindingUtil.setContentView(this, R.layout.activity_certification_center);
        CenterHandler centerHandler = new CenterHandler();
        // The handler is handed to the binding as centerHandler; onViewClick dispatches on the
        // clicked view's id.
        certificationCenterBinding.setCenterHandler(centerHandler);
    }

    public class CenterHandler extends DBBaseDataBindingHandler{
        @Override
        public void onViewClick(View view) {
            // Ids not listed are ignored, and each opened screen is started on top of this one
            // without finishing it, so leaving that screen returns here.
            Intent intent;
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.car_rl:
                    intent = new Intent(getBaseContext(),DBCarCertificationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.house_rl:
                    intent = new Intent(getBaseContext(),DBHouseCertificationActivity.class);
                    startActivity(intent);
                    break;
                case R.id.study_rl:
                    intent = new Intent(getBaseContext(), DBStudyCertificationActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
