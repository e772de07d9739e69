package com.fennora.driftingbottle.db_activity;

import android.databinding.DataBindingUtil;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbWebBinding;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_utils.DBWebSettingUtil;

public class DBWebActivity extends AppCompatActivity {

    private static String TAG = "WebViewActivity";

    private ActivityDbWebBinding webBinding;

    private String    murl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        webBinding = DataBindingUtil.setContentView(this,R.layout.activity_db_web);
        WebHandler handler = new WebHandler();
        webBinding.setWebHandler(handler);

        initView();
    }

    private void initView(){
        webViewSetting();

        murl = getIntent().getStringExtra("url");

        // Only an exact empty string skips loading.
        if (!"".equals(murl)){
            webBinding.webView.loadUrl(murl);
        }
    }

    private void webViewSetting(){
        webBinding.webView.setWebChromeClient(new WebChromeClient(){

            //获取网站的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //网站加载的进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Any progress below 100 shows the bar again, so a new navigation brings it back.
                if (newProgress == 100) {
                    webBinding.progress.setVisibility(View.GONE);
                }else {
                    webBinding.progress.setVisibility(View.VISIBLE);
                }
            }
        });

        webBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!url.contains("https://")) {
                    return true;
                } else {
                 view.loadUrl(url);
                 return true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On Lollipop and later every URL is loaded here without the https check of the
                // string callback; earlier versions load nothing from this callback and still
                // consume it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops loading the page whose certificate failed.
                handler.cancel();
            }
        });


        DBWebSettingUtil.setWebViewSetting(webBinding.webView.getSettings());
    }


    @Override
    public void onBackPressed() {
        /**
         * 点击手机的返回键时直接退出
         * */
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Errors from the WebView lifecycle calls are only logged.
        try {
            if (webBinding.webView != null) {
                webBinding.webView.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            if (webBinding.webView != null) {
                webBinding.webView.onPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class WebHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(View view) {
            // Every click bound to this handler closes the screen, whatever view sent it.
            finish();
        }
    }

}
