/*
 * Shows the terms dialog on start and lets the user continue once the agreement checkbox is
 * ticked. Continuing makes sure a local user with the fixed id 13000000000 exists, creating it and
 * an empty certification record if needed. It then opens the main activity and saves the login
 * preferences. Separately, initData requests circle data from the network and inserts every user
 * it returns into the local database. The agreement and privacy links open TermsTextActivity with
 * a title extra.
 */
package com.fennora.driftingbottle.db_activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbLoginBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBCertification;
import com.fennora.driftingbottle.db_db.DBCertificationManager;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_db.DBUserManager;
import com.fennora.driftingbottle.db_dialog.TermsDialog;
import com.fennora.driftingbottle.db_entity.DBBaseEntity;
import com.fennora.driftingbottle.db_entity.DBTotalCircleEntity;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.fennora.driftingbottle.network.BaseNetWork;
import com.fennora.driftingbottle.network.CommonParams;
import com.fennora.driftingbottle.network.GsonUtil;
import com.fennora.driftingbottle.network.NetWorkApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class DBLoginActivity extends DBBaseActivity {

    private ActivityDbLoginBinding loginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the handler is attached to it.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_login);

        LoginHandler loginHandler = new LoginHandler();
        loginBinding.setLoginHandler(loginHandler);

        // The request runs in the background, and its result arrives on the main thread after
        // onCreate returns.
        initData();

        TermsDialog termsDialog = new TermsDialog(this);
        termsDialog.show();
        // Position 0 unticks the checkbox and any other position ticks it; the dialog closes in
        // both cases.
        termsDialog.setOnItemClickListener(new TermsDialog.OnItemClickListener() {
            @Override
            public void onClick(int postion) {
                if (postion == 0){
                    loginBinding.checkbox.setChecked(false);
                }else {
                    loginBinding.checkbox.setChecked(true);
                }
                termsDialog.dismiss();
            }
        });
    }

    public class LoginHandler extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.next_btn:
                    // Continuing is blocked until the checkbox is ticked, either directly or
                    // through the dialog.
                    if (!loginBinding.checkbox.isChecked()) {
                        Toast.makeText(getBaseContext(), "请先阅读并同意用户协议与隐私政策", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Searches local users for the fixed id; any match counts as an existing
                    // account.
                    List<DBUser> list = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                            .queryBuilder().where(DBUserDao.Properties.UserId.eq(13000000000L)).list();
                    // The existing-user branch does not call finish, so this activity stays in the
                    // back stack; the new-user branch finishes it.
                    if (list.size() > 0) {
                        Intent intent = new Intent(getBaseContext(), DBMainActivity.class);
                        startActivity(intent);
                    } else {

                        DBUser dbUser = new DBUser();
                        dbUser.setUserId(13000000000L);
                        // The nickname suffix is a random number from 0 to 999999.
                        dbUser.setNick("用户" + new Random().nextInt(1000000));
                        // The default avatar is a fixed remote image address.
                        dbUser.setHead_photo("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3770990833,1013306388&fm=26&gp=0.jpg");
                        dbUser.setSex((byte) 1);
                        // Birth, age, height and city use zero or empty values, which
                        // DBImproveInformationActivity treats as unset.
                        dbUser.setBirth(0L);
                        dbUser.setAge(String.valueOf(0));
                        dbUser.setHeight(0);
                        dbUser.setCity("");

                        // Built the same way as in DBImproveInformationActivity: every flag false
                        // and every string empty.
                        DBCertification dbCertification = new DBCertification();
                        dbCertification.setUserId(13000000000L);
                        dbCertification.setHasHouse(false);
                        dbCertification.setHousePhoto("");
                        dbCertification.setHasCar(false);
                        dbCertification.setCarPhoto("");
                        dbCertification.setHasStudy(false);
                        dbCertification.setStudyPhoto("");
                        dbCertification.setDegree("");

                        DBUserManager.getINSTANCE().insert(dbUser);
                        DBCertificationManager.getINSTANCE().insert(dbCertification);

                        Intent intent = new Intent(getBaseContext(), DBMainActivity.class);
                        startActivity(intent);
                        finish();

                    }
                    // Runs after both branches, so the login flag is set whether or not the user
                    // was just created.
                    saveLoginState();
                    break;
                case R.id.agreement:
                    // TermsTextActivity receives the page title through the "title" extra.
                    Intent intent = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                    break;
                case R.id.privacy_policy:
                    Intent intent1 = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent1.putExtra("title", "隐私政策");
                    startActivity(intent1);
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
        }
    }

    /**
     * Uses the same files and keys as DBImproveInformationActivity, but always stores the fixed id
     * as text.
     */
    private void saveLoginState() {
        SharedPreferences.Editor userEditor = getSharedPreferences("user_id", Context.MODE_PRIVATE).edit();
        userEditor.putString("userId", "13000000000");
        userEditor.apply();
        // 保存登入状态
        SharedPreferences statePreferences = getSharedPreferences("login_state", Context.MODE_PRIVATE);
        SharedPreferences.Editor stateEditor = statePreferences.edit();
        stateEditor.putBoolean("isLogin", true);
        stateEditor.apply();
    }

    private void initData(){
        // Starts from the shared common parameters, adds resource type, page size and sex filters,
        // and passes the map through DBMyApplication.setParams before sending.
        HashMap<String, String> maps = CommonParams.commonParams();
        maps.put("resourceType", "1");
        maps.put("size", "30");
        maps.put("sex", "2");

        BaseNetWork.getInstance().createService(NetWorkApi.class).getCircleData(DBMyApplication.setParams(maps))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DBBaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DBBaseEntity baseEntity) {
                        // Only code 1000 is processed. The data is parsed into DBTotalCircleEntity
                        // items, and each item's userVo is copied into a new DBUser, with age
                        // converted to text.
                        if (baseEntity.getCode() == 1000){
                            List<DBTotalCircleEntity> beans = GsonUtil.GsonToList
                                    (baseEntity.getData(), DBTotalCircleEntity.class);
                            for (DBTotalCircleEntity bean : beans) {
                                DBUser dbUser = new DBUser();
                                dbUser.setUserId(bean.getUserVo().getUserId());
                                dbUser.setNick(bean.getUserVo().getNick());
                                dbUser.setHead_photo(bean.getUserVo().getFace());
                                dbUser.setSex(bean.getUserVo().getSex());
                                dbUser.setBirth(bean.getUserVo().getBirth());
                                dbUser.setAge(String.valueOf(bean.getUserVo().getAge()));
                                dbUser.setHeight(bean.getUserVo().getHeight());
                                dbUser.setCity(bean.getUserVo().getCity());
                                DBUserManager.getINSTANCE().insert(dbUser);
                            }
                        }
                    }

                    // Failures are ignored, so no users are inserted and no message is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
