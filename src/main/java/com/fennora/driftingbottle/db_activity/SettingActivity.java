/*
 * Shows the settings screen through data binding and sends every button click to one handler keyed
 * on the clicked view id. Back closes the screen. The two terms entries open TermsTextActivity
 * with a title extra that picks which text is shown. Logout and exit both clear the login flag,
 * start the login screen and then empty the application's activity manager. Logout also wipes all
 * stored users and chats and resets the saved user id, while exit leaves that data in place.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivitySettingBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_utils.DBStatusBarUtil;

/**
 * Settings screen. Log out and exit both end by leaving the user on the login screen with the
 * activities held by the application manager removed.
 */
public class SettingActivity extends DBBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DBStatusBarUtil.fullScreen(this, true);
        ActivitySettingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The layout's click bindings call SettingHandler.onClick, so each new button id needs its
        // own case below.
        binding.setSettingHandler(new SettingHandler());
    }

    public class SettingHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    SettingActivity.this.finish();
                    break;
                case R.id.privacy: {
                    Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
                    // This title string must equal the literal that TermsTextActivity compares
                    // against, or both of its text blocks stay hidden.
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                    break;
                }
                case R.id.agreement: {
                    Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                    break;
                }
                case R.id.logout: {
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().deleteAll();
                    DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().deleteAll();
                    // The login activity is only created after this click handler returns, so it
                    // is not among the activities removed below.
                    Intent intent = new Intent(getBaseContext(), DBLoginActivity.class);
                    startActivity(intent);
                    saveLoginState();
                    removeALLActivity();
                    break;
                }
                case R.id.exit: {
                    SharedPreferences.Editor stateEditor = getSharedPreferences("login_state", MODE_PRIVATE).edit();
                    stateEditor.putBoolean("isLogin", false);
                    stateEditor.apply();
                    Intent intent = new Intent(getBaseContext(), DBLoginActivity.class);
                    startActivity(intent);
                    removeALLActivity();
                    break;
                }
            }
        }
    }


    //设置未登录状态
    private void saveLoginState() {
        // Resets the stored id to a fixed value and clears the same isLogin flag that exit writes;
        // apply saves both asynchronously.
        SharedPreferences.Editor userEditor = getSharedPreferences("user_id", MODE_PRIVATE).edit();
        userEditor.putString("userId", "10000000000");
        userEditor.apply();

        SharedPreferences.Editor stateEditor = getSharedPreferences("login_state", MODE_PRIVATE).edit();
        stateEditor.putBoolean("isLogin", false);
        stateEditor.apply();
    }
}
