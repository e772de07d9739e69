/*
 * Shows the user agreement text with two inline links and two choice buttons. The links open
 * TermsTextActivity with a title extra of 用户协议 or 隐私政策. The buttons report 0 or 1 to the
 * ChoiceListener set through setOnItemClickListener. Tapping outside does not dismiss the dialog.
 */
package com.valrolor.faptc.db_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.valrolor.faptc.R;
import com.valrolor.faptc.db_activity.TermsTextActivity;

/**
 * Description: 用户协议dialog
 */
public class TermsDialog extends Dialog {
    /**
     * Must be set before either choice button is tapped, since both handlers call it without a
     * null check.
     */
    public ChoiceListener listener;

    protected TermsDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_phone);
        setCanceledOnTouchOutside(false);
        TextView termsText = findViewById(R.id.terms);
        TextView choiceZero = findViewById(R.id.choice_zero);
        TextView choiceOne = findViewById(R.id.choice_one);

        SpannableStringBuilder builder = new SpannableStringBuilder("请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.");

        // End offsets are exclusive, brackets included: 79 to 85 covers 《用户协议》 and 86 to 92 covers
        // 《隐私政策》. Any edit to the text shifts these offsets, and the values here must be changed
        // to match.
        builder.setSpan(new AgreementLinkSpan(), 79, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan(), 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(builder);
        // A transparent highlight keeps a tapped link from getting a background tint.
        termsText.setHighlightColor(BaseApplication.d().getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod, the TextView does not deliver clicks to the ClickableSpans.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        choiceZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChoice(0);
            }
        });

        choiceOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onChoice(1);
            }
        });
    }

    public void setOnItemClickListener(ChoiceListener listener) {
        this.listener = listener;
    }

    /**
     * An inner, non-static class, so it can reach the dialog's getContext() to start
     * TermsTextActivity.
     */
    public class AgreementLinkSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext(), TermsTextActivity.class);
            intent.putExtra("title", "用户协议");
            getContext().startActivity(intent);


        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link color and underline first; the next two lines
            // override them with #3792DA and no underline.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    public class PrivacyLinkSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext(), TermsTextActivity.class);
            intent.putExtra("title", "隐私政策");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    public interface ChoiceListener {

        void onChoice(int choice);
    }
}
