/*
 * Collects feedback text. FeedBackHandler keeps the trimmed text in content on each change. The
 * submit button shows a centred prompt when the text is empty; otherwise it shows a centred
 * success toast, clears the field and closes. Back just closes.
 */
package com.fennora.driftingbottle.db_activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.ActivityDbFeedbackBinding;
import com.fennora.driftingbottle.db_base.DBBaseActivity;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;

public class DBFeedBackActivity extends DBBaseActivity {

    private ActivityDbFeedbackBinding feedbackBinding;
    /**
     * Starts empty, so submitting before any typing shows the prompt.
     */
    private String content = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeedBackHandler feedBackHandler = new FeedBackHandler();
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_db_feedback);
        feedbackBinding.setFeedBackHandler(feedBackHandler);
    }


    public class FeedBackHandler extends DBBaseDataBindingHandler {
        @Override
        public void onAfterTextChanged(Editable s) {
            // Trimming here makes whitespace-only input count as empty on submit.
            content = s.toString().trim();
        }

        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.btn:
                    if (content.equals("")){
                        Toast t = Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT);
                        t.setGravity(Gravity.CENTER,0,0);
                        t.show();
                        return;
                    }
                    Toast t = Toast.makeText(getBaseContext(), "反馈成功，正在审核~", Toast.LENGTH_SHORT);
                    t.setGravity(Gravity.CENTER,0,0);
                    t.show();
                    // Nothing is stored here; the handler only confirms, clears the field and
                    // closes.
                    feedbackBinding.edt.setText("");
                    finish();
                    break;
            }
        }
    }
}
