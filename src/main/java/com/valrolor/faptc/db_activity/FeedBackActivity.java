/*
 * Collects feedback text and a contact value, checks both, and hands them to FeedbackPresenter,
 * which reports success through onFeedBakc so the screen closes. ButterKnife.bind fills the view
 * fields and routes clicks on the back and submit views to onViewClicked.
 */
package com.valrolor.faptc.db_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.google.android.material.R;
import com.valrolor.faptc.mvp.feedback.FeedbackPresenter;
import com.valrolor.faptc.mvp.feedback.FeedbackView;

import lib.common.app.util.DateUtils;

public class FeedBackActivity extends BaseActivity implements FeedbackView {

    /**
     * Created in onCreate with this activity as its view, so it is null before then.
     */
    public FeedbackPresenter presenter;

    @BindView(2131296365)
    public ImageView back;
    @BindView(R.id.content)
    public EditText content;
    @BindView(2131296317)
    public EditText account;
    @BindView(2131296704)
    public TextView ok;

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(2131492904);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedBakc() {
        finish();
        toast("反馈成功，我们将跟进处理");
    }

    @OnClick({2131296365, 2131296704})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // back button
            case 2131296365:
                finish();
                break;
            // submit button
            case 2131296704:
                // Because of the trim, input of only spaces counts as empty. Content is checked
                // first, so with both fields empty only the content message appears.
                if (DateUtils.isEmpty(content.getText().toString().trim())) {
                    toast("反馈内容不能为空哦");
                    return;
                }
                if (DateUtils.isEmpty(account.getText().toString().trim())) {
                    toast("联系方式不能为空哦");
                    return;
                }
                // The contact value is passed first and the content second.
                presenter.feedBack(account.getText().toString().trim(), content.getText().toString().trim());
                break;
        }
    }
}
