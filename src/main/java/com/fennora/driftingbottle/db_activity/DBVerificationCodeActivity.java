/*
 * Handles the phone-code login step: init shows the spaced phone number, registers this activity
 * with DBCodeUtils and requests a code, and for a fixed test number it also inserts a user and
 * certification row, saves the login preferences and goes straight to DBMainActivity. When the
 * code view has reported enough completed input, the typed code goes to DBCodeUtils.codeValid
 * behind a loading dialog. Both requests answer through onSuccess or onFailure, told apart by
 * type, and a valid code moves on to DBImproveInformationActivity with the phone number.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbVerificationCodeBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_utils.DBCodeUtils;
import com.fennora.driftingbottle.db_utils.DBLoadingProgressDlg;
import com.tuo.customview.VerificationCodeView;

import java.io.IOException;

import okhttp3.Response;

public class DBVerificationCodeActivity extends DBBaseActivity implements VerificationCodeView.InputCompleteListener, DBCodeUtils.CallBackListener {

    private ActivityDbVerificationCodeBinding verificationCodeBinding;

    private String phone, verificationCode;

    private DBLoadingProgressDlg loadingProgressDlg;

    /**
     * Counts inputComplete calls, minus two per deletion; the code is checked only when it equals
     * exactly 12.
     */
    private int code_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verificationCodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_verification_code);
        init();
    }

    private void init() {

        phone = getIntent().getStringExtra("phone");

        if (phone == null) {
            Toast.makeText(getBaseContext(), "手机号发送信息失败", Toast.LENGTH_SHORT).show();
        } else {
            // Needs at least 11 characters; "13000000000" shows as "130 0000 0000".
            verificationCodeBinding.phoneNumber.setText("验证码已发至+86 " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, 11) + "的手机");
        }

        // Registered first, so the answer to this request is heard too.
        DBCodeUtils.setOnCallBackListener(this);
        DBCodeUtils.getCode(this, phone);

        // 测试账号直接登录
        if ("13000000000".equals(phone)) {
            // These rows give the test account the user and certification records other screens
            // read; the certification starts with empty photos and degree.
            DBUser user = new DBUser();
            user.setUserId(Long.valueOf(phone));
            user.setNick("测试");
            user.setHead_photo("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1570861602206&di=de19e0e37e599a6103871255ebcb0b7b&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F838ba61ea8d3fd1fc9c7b6853a4e251f94ca5f46.jpg");
            user.setSex((byte) 1);
            user.setBirth(941265155000L);
            user.setAge(String.valueOf(20));
            user.setHeight(180);
            user.setCity("北京");

            DBCertification certification = new DBCertification();
            certification.setUserId(Long.valueOf(phone));
            certification.setHasHouse(false);
            certification.setHousePhoto("");
            certification.setHasCar(false);
            certification.setCarPhoto("");
            certification.setHasStudy(false);
            certification.setStudyPhoto("");
            certification.setDegree("");

            DBUserManager.getINSTANCE().insert(user);
            DBCertificationManager.getINSTANCE().insert(certification);
            // saveLoginState stores this same number as the current user id and marks the login
            // state as true.
            startActivity(new Intent(getBaseContext(), DBMainActivity.class));
            saveLoginState();
            finish();
        }

        VerificationCodeHandler handler = new VerificationCodeHandler();
        verificationCodeBinding.setVcHandler(handler);

        verificationCodeBinding.verificationView.setInputCompleteListener(this);
    }

    /**
     * DBCodeUtils calls back on OkHttp's thread, so the answer is handled on the main thread. The
     * loading dialog exists only once a typed code is being checked.
     */
    @Override
    public void onFailure(final IOException e, int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
                if (loadingProgressDlg != null) {
                    loadingProgressDlg.cancel();
                }
            }
        });
    }

    @Override
    public void onSuccess(Response response, final int code, final String msg, final int type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A non-zero code is an error from either request: the dialog, if one exists, is
                // closed and the server message is shown.
                if (code != 0) {
                    if (loadingProgressDlg != null) {
                        loadingProgressDlg.cancel();
                    }
                    Toast.makeText(getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                }
                if (code == 0 && type == DBCodeUtils.TYPE_GET) {
                    Toast.makeText(getBaseContext(), "验证码已发送", Toast.LENGTH_SHORT).show();
                }
                if (code == 0 && type == DBCodeUtils.TYPE_VALID) {
                    Intent intent = new Intent(getBaseContext(), DBImproveInformationActivity.class);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void inputComplete() {
        code_count++;

        // For example 12 completions with no deletions trigger the check; one deletion after that
        // drops the count to 10, so two more completions are needed.
        if (code_count == 12) {
            verificationCode = verificationCodeBinding.verificationView.getInputContent();

            loadingProgressDlg = new DBLoadingProgressDlg(getActivity(), R.style.DialogStyle, true);
            loadingProgressDlg.show();

            DBCodeUtils.codeValid(phone, verificationCode);
            // Registering again after the call points DBCodeUtils' listener back at this activity
            // for the validation answer.
            DBCodeUtils.setOnCallBackListener(this);
        }
    }

    //当内容删除时做一些处理，这里仅仅是记录删除的次数
    @Override
    public void deleteContent() {
        // Nothing is taken off at zero, so deleting with a count of 0 leaves it at 0.
        if (code_count != 0) {
            code_count--;
            code_count--;
        }
    }

    /**
     * 保存登录状态
     */
    private void saveLoginState() {
        SharedPreferences.Editor userEditor = getSharedPreferences("user_id", MODE_PRIVATE).edit();
        // The id is written as a string, matching the parseLong read in
        // DBStudyCertificationActivity.
        userEditor.putString("userId", "13000000000");
        userEditor.apply();
        SharedPreferences.Editor stateEditor = getSharedPreferences("login_state", MODE_PRIVATE).edit();
        stateEditor.putBoolean("isLogin", true);
        stateEditor.apply();
    }

    public class VerificationCodeHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {
            // Only the previous button is handled; other clicks are ignored.
            if (view.getId() == R.id.previous){
                finish();
            }
        }

        @Override
        public void onAfterTextChanged(Editable editable) {}
    }
}
