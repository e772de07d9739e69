/*
 * Runs the launch screen. On 6.0 and later it first asks for storage and audio permissions, then
 * makes sure an API url is resolved, runs a server check, and on success fetches the launch
 * config, which it keeps in DBMyApplication along with a unique id. Depending on that config it
 * either shows a banner with a skip countdown driven by handler, or moves straight on. next() then
 * opens the home or login screen by the saved login flag. Any network error clears the cached
 * service and url and restarts the chain from url resolution.
 */
package com.fennora.driftingbottle.db_activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennora.driftingbottle.Constants;
import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_entity.DBBaseEntity;
import com.fennora.driftingbottle.db_entity.LoadDataEntity;
import com.fennora.driftingbottle.geturl.UrlValueUtils;
import com.fennora.driftingbottle.network.BaseNetWork;
import com.fennora.driftingbottle.network.CommonParams;
import com.fennora.driftingbottle.network.GsonUtil;
import com.fennora.driftingbottle.network.NetWorkApi;
import com.fennora.driftingbottle.network.ShowBannerTool;
import com.fennora.driftingbottle.network.SystemUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import rx.functions.Action1;

public class DBStartupPageActivity extends DBBaseActivity {

    /** 广告容器 **/
    FrameLayout fl_container;

    /** 跳过图标 **/
    TextView skip_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_startup_page);

        ImageView iv = findViewById(R.id.logo);
        iv.setImageResource(R.drawable.sigua);
        fl_container = findViewById(R.id.fl_container);
        skip_view = findViewById(R.id.skip_view);

        // Below 6.0 there is nothing to ask at run time, so the flow goes straight to url
        // checking.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // RxPermissions reports true only when every requested permission is
                            // granted; a refusal just warns, and startup carries on.
                            if(!aBoolean)
                                Toast.makeText(getBaseContext(),"有未授权权限，部分功能可能无法正常使用",Toast.LENGTH_SHORT).show();
                            checkUrl();
                        }
                    });
        }else{
            checkUrl();
        }
    }

    private SharedPreferences getRegisterData(){
        // next() reads the isLogin flag from this file.
        return getSharedPreferences("login_state",MODE_PRIVATE);
    }

    /**
     * 检查url是否可用
     */
    private void checkUrl() {
        // An empty stored API url means none has been resolved yet, so it is resolved first and
        // reCheck runs only on success. A failure is told and the addresses are tried again, as
        // often as the base's checkUrl allows.
        if(UrlValueUtils.getApiUrl().equals("")){
            checkUrl(Constants.API_URL, Constants.BACKUP_API_URL, new RequestListener() {
                @Override
                public void success() {
                    reCheck();
                }
                @Override
                public void fail() {
                    showToast("网络连接失败，请检查网络");
                    // this is the anonymous listener itself, so each retry reuses the same success
                    // and fail handling.
                    checkUrl(Constants.API_URL, Constants.BACKUP_API_URL, this);
                }
            });
        }else{
            reCheck();
        }
    }

    private void reCheck() {
        BaseNetWork.getInstance().createService(NetWorkApi.class)
                .check(DBMyApplication.setParams(CommonParams.commonParams()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DBBaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DBBaseEntity value) {
                        // Only code 1000 moves on to the config request; for any other code this
                        // observer does nothing more.
                        if(value.getCode() == 1000){
                            getConfigData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the cached service and url are dropped, so the url is
                        // resolved again. After that the service is rebuilt before reCheck
                        // retries; a failure to resolve is told and tried again.
                        BaseNetWork.getInstance().destoryApi();
                        UrlValueUtils.setApiUrl("");
                        checkUrl(Constants.API_URL, Constants.BACKUP_API_URL, new RequestListener() {
                            @Override
                            public void success() {
                                reCheck();
                            }
                            @Override
                            public void fail() {
                                showToast("网络连接失败，请检查网络");
                                checkUrl(Constants.API_URL, Constants.BACKUP_API_URL, this);
                            }
                        });
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取启动参数
     */
    private void getConfigData() {
        // The keys and fixed values are sent exactly as the server request expects; only uniqueId
        // is optional.
        HashMap<String,String> params = new HashMap<>();
        params.put("packName",getPackageName());
        params.put("modeType","1");
        params.put("appVersion", SystemUtil.getAppVersion(getBaseContext()));
        params.put("appChannel", SystemUtil.getAppMetaData(getBaseContext()));
        params.put("mingcheng",getString(R.string.app_name));
        params.put("os","1");
        // A uniqueId of 0 means none is saved yet, so it is left out and the one the server
        // returns is saved below; later launches then send the saved id.
        if(DBMyApplication.getUniqueId() != 0){//已经有uniqueid传过来
            params.put("uniqueId",DBMyApplication.getUniqueId()+"");
        }
        BaseNetWork.getInstance().createService(NetWorkApi.class)
                .getLoadData(DBMyApplication.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DBBaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DBBaseEntity value) {
                        if(value.getCode() == 1000){
                            // Storing the parsed config in DBMyApplication is what lets
                            // DBMainActivity read its backState later.
                            LoadDataEntity entity = GsonUtil.GsonToBean(value.getData(), LoadDataEntity.class);
                            DBMyApplication.setLoadDataEntity(entity);
                            //保存uniqueid
                            if(DBMyApplication.getUniqueId() == 0){
                                DBMyApplication.saveUniqueId(entity.getUniqueId());
                            }
                            // An advertState of 1 shows the banner, and moving on is left to its
                            // listener or to handler; any other value goes on at once.
                            if(entity.getAdvertState() == 1){
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                    // Both calls are the same except for the storage flag: granted
                                    // status on 6.0 and later, true below.
                                    ShowBannerTool.showBanner(DBStartupPageActivity.this,fl_container,
                                            skip_view,entity.getBannerVo(),handler,
                                            checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE), new ShowBannerTool.BannerListener() {
                                        @Override
                                        public void next() {
                                            // The outer class is named because a bare next() here
                                            // would call this listener's own next().
                                            DBStartupPageActivity.this.next();
                                        }

                                        @Override
                                        public void removeCallback() {
                                            // Dropping both message kinds stops the countdown and
                                            // the automatic move on, leaving the skip text as a
                                            // plain label.
                                            handler.removeMessages(1);
                                            handler.removeMessages(2);
                                            skip_view.setText("跳过");
                                        }
                                    });
                                }else{
                                    ShowBannerTool.showBanner(DBStartupPageActivity.this,fl_container,
                                            skip_view,entity.getBannerVo(),handler, true, new ShowBannerTool.BannerListener() {
                                        @Override
                                        public void next() {
                                            DBStartupPageActivity.this.next();
                                        }

                                        @Override
                                        public void removeCallback() {
                                            handler.removeMessages(1);
                                            handler.removeMessages(2);
                                            skip_view.setText("跳过");
                                        }
                                    });
                                }
                            }else{
                                next();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As for the check: the url is resolved again, then the check and this
                        // request run anew.
                        BaseNetWork.getInstance().destoryApi();
                        UrlValueUtils.setApiUrl("");
                        // With the url cleared, this runs resolution, then reCheck, then this
                        // request again.
                        checkUrl();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionAvailable(String permission) {
        return DBMyApplication.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the home screen if login_state holds isLogin true, and the login screen otherwise,
     * defaulting to login. finish keeps back on that screen from returning here.
     */
    private void next(){
        if(getRegisterData().getBoolean("isLogin",false))
            startActivity(new Intent(getBaseContext(),DBMainActivity.class));
        else
            startActivity(new Intent(getBaseContext(),DBLoginActivity.class));
        finish();
    }

    /**
     * Handed to ShowBannerTool with the banner. A what of 1 is one countdown tick carrying the
     * seconds in arg1, and a what of 2 ends the wait.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1:
                    // A new Message is built because the looper recycles msg once handleMessage
                    // returns, so msg can't be sent again.
                    Message message = new Message();
                    message.what = 1;
                    // Each tick shows one second less and posts the next a second later; for
                    // example, arg1 5 shows 4 s and queues a tick carrying 4.
                    message.arg1 = msg.arg1 - 1;
                    skip_view.setText("点击跳过 "+(message.arg1)+" s");
                    handler.sendMessageDelayed(message,1000);
                    break;
                case 2:
                    // The pending tick is removed first, so no countdown text is set after moving
                    // on.
                    handler.removeMessages(1);
                    next();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending ticks and the delayed what 2 keeps next() from starting an activity
        // after this one is destroyed.
        handler.removeMessages(1);
        handler.removeMessages(2);
    }
}
