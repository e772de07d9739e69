/*
 * Settings screen that shows the app version and opens the feedback, user agreement and privacy
 * policy pages. It also offers log-out and account cancellation. ButterKnife.bind fills the view
 * fields and sends each listed click to onViewClicked, which switches on the view id. Log-out
 * clears the local session at once. Cancellation first asks for confirmation in CancellationDlg
 * and then calls CancellationPresenter. The presenter calls back onCancellation, which runs the
 * same clearing steps and shows a toast. initViews creates the presenter, so it has to run after
 * binding and before any click.
 */
package com.valrolor.faptc.db_activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.valrolor.faptc.dialog.CancellationDlg;
import com.valrolor.faptc.mvp.cancellation.CancellationPresenter;
import com.valrolor.faptc.mvp.cancellation.CancellationViews;

import lib.common.app.data.SessionManager;
import lib.common.app.util.AppDataHelper;
import lib.common.app.util.AppState;

public class SettingActivity extends BaseActivity implements CancellationViews {

    public CancellationPresenter presenter;

    @BindView(2131296365)
    public ImageView back;
    @BindView(2131296533)
    public RelativeLayout flHead;
    @BindView(2131296960)
    public TextView version;
    @BindView(2131296517)
    public RelativeLayout feedBack;
    @BindView(2131296346)
    public RelativeLayout agreement;
    @BindView(2131296742)
    public RelativeLayout privacy;
    @BindView(2131296632)
    public TextView logoutTv;
    @BindView(2131296631)
    public TextView logoffTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(2131492913);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Left empty, so messages the presenter sends through this view are not displayed.
     */
    @Override
    public void showToast(String msg) {
    }

    /**
     * Runs after ButterKnife.bind, because it writes into version, which binding assigns.
     */
    public final void initViews() {
        presenter = new CancellationPresenter(this);
        // If the package lookup fails, getVersionName returns an empty string and only the prefix
        // shows.
        version.setText("版本" + getVersionName(SettingActivity.this));
    }

    @Override
    public void onCancellation() {
        // First requests the login screen. It then replaces the stored login with an empty
        // LoginResponse and resets the session and app data, the same steps as the log-out branch
        // below.
        ARouter.getInstance().build("/login_register/login").navigation();
        AppState.saveLoginResponse(new LoginResponse());
        SessionManager.getInstance().reset();
        AppDataHelper.clear();
        toast("注销成功");
    }

    @OnClick({2131296365, 2131296517, 2131296346, 2131296742, 2131296632, 2131296631})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back button
            case 2131296365:
                finish();
                break;
            // feedback entry
            case 2131296517:
                startActivity(new Intent(getBaseContext(), FeedBackActivity.class));
                break;
            // user agreement entry
            case 2131296346:
                // TermsTextActivity picks its text by comparing this extra with the same literal,
                // so the two strings must match exactly.
                Intent agreementIntent = new Intent(getBaseContext(), TermsTextActivity.class);
                agreementIntent.putExtra("title", "用户协议");
                startActivity(agreementIntent);
                break;
            // privacy policy entry
            case 2131296742:
                Intent privacyIntent = new Intent(getBaseContext(), TermsTextActivity.class);
                privacyIntent.putExtra("title", "隐私政策");
                startActivity(privacyIntent);
                break;
            // log out
            case 2131296632:
                ARouter.getInstance().build("/login_register/login").navigation();
                AppState.saveLoginResponse(new LoginResponse());
                SessionManager.getInstance().reset();
                AppDataHelper.clear();
                break;
            // cancel the account after confirmation
            case 2131296631:
                // The presenter is called only from the dialog's confirm callback. Nothing is sent
                // unless onConfirm runs.
                new CancellationDlg(SettingActivity.this, new CancellationDlg.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancellation();
                    }
                }).show();
                break;
        }
    }
    /**
     * Reads versionName of this app's own package with flags 0. NameNotFoundException is caught,
     * its stack trace is printed and an empty string is returned.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
