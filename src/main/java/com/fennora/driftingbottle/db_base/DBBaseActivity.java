/*
 * Base activity that locks the screen to portrait and registers each new instance with the
 * application's activity manager, so subclasses can later remove themselves or every managed
 * activity. It also rotates API address checks between a primary and a backup URL, stores the
 * working address in UrlValueUtils and forwards the result to the caller's RequestListener.
 */
package com.fennora.driftingbottle.db_base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.geturl.GetUrlUtils;
import com.fennora.driftingbottle.geturl.UrlValueUtils;

public class DBBaseActivity extends AppCompatActivity {

    private Activity activity;
    private DBBaseActivity oContext;
    private DBMyApplication application;
    public RequestListener requestListener;
    public int checkUrlTimes = 1;
    /**
     * One callback is shared by every check; it reports to whichever listener the latest checkUrl
     * call stored.
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        if (application == null) {
            application = (DBMyApplication) getApplication();
        }
        activity = this;
        // Walks up the parent chain so getActivity returns the top-level activity when this one is
        // embedded.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        oContext = this;
        addActivity();//添加到管理器
    }


    /**
     * @description 添加到管理器
     * @return void
     */
    public void addActivity() {
        application.addActivity_(oContext);
    }

    /**
     * @description 从管理器移除
     * @return void
     */
    public void removeActivity() {
        application.removeActivity_(oContext);
    }

    /**
     * @description 从管理器移除全部Activity
     * @return void
     */
    public void removeALLActivity() {
        application.removeALLActivity_();
    }



    /***
     * @description 提示框
     * @return void
     */
    public void showToast(String msg) {
        Toast.makeText(oContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * @description 获取Activity
     * @return android.app.Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /***
     *@Description 轮流检查两个接口地址，最多检查5次
     */
    public void checkUrl(String url, String backupUrl, RequestListener listener ) {
        checkUrlTimes ++;

        // The counter starts at 1 and is incremented first, so the first five calls see 2 through
        // 6 and run; the sixth and later calls do nothing.
        if (checkUrlTimes > 6) {
            return;
        }
        requestListener = listener;

        // Even counts try url first with backupUrl as the fallback, and odd counts swap them, so
        // successive attempts alternate which address leads.
        GetUrlUtils.checkUrl( checkUrlTimes % 2 == 0 ? url : backupUrl,  checkUrlTimes % 2 == 0 ? backupUrl : url, urlListener);
    }


    public interface RequestListener {
        void success();
        void fail();
    }
}
