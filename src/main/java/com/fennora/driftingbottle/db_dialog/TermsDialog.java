/*
 * Shows a consent dialog that cannot be dismissed by tapping outside it. Its body text makes the
 * two bracketed titles clickable, and each one opens TermsTextActivity with a "title" extra naming
 * which document to show. The two buttons pass 0 (not use) or 1 (agreement) to the
 * OnItemClickListener set through setOnItemClickListener. That listener must be set before either
 * button is tapped.
 */
package com.fennora.driftingbottle.db_dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.TermsTextActivity;

/**
 * 用户协议dialog
 */

public class TermsDialog extends Dialog {
    /**
     * Delegates to the two-argument constructor so the default dialog always uses
     * R.style.DialogStyle.
     */
    public TermsDialog(@NonNull Context context) {
        this(context , R.style.DialogStyle);
    }

    public TermsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_new_terms);
        // Tapping outside the window does not close the dialog, so the buttons are the way to
        // answer it.
        setCanceledOnTouchOutside(false);

        TextView context = findViewById(R.id.context);
        TextView notUse = findViewById(R.id.notUse);
        TextView agreement = findViewById(R.id.agreement);

        // The plain quoted names “用户协议” use different quote marks, so indexOf below finds only the
        // 《》 bracketed titles near the end. Both bracketed titles must stay in this string, or
        // indexOf returns -1 and setSpan gets an invalid range.
        String text = "请你务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于向你提供即时通讯、内容分享等服务，我们需收集你的设备信息、操作日志等个人信息。你可阅读《用户协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务.";
        String text1 = "《用户协议》";
        String text2 = "《隐私政策》";

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The span runs from the first match of text1 to that start plus text1.length(), which is
        // 6 characters. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        builder.setSpan(new userClick() , text.indexOf(text1) , text.indexOf(text1) + text1.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new privacy() , text.indexOf(text2) , text.indexOf(text2) + text2.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        context.setText(builder);
        // A transparent highlight stops a tapped link from flashing a background colour.
        context.setHighlightColor(DBMyApplication.getContext().getResources().getColor(android.R.color.transparent));
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpans, and
        // their onClick would not run.
        context.setMovementMethod(LinkMovementMethod.getInstance());

        notUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 0 for the "not use" button.
                listener.onClick(0);
            }
        });

        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 1 for the agreement button.
                listener.onClick(1);
            }
        });
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Clickable span for the user agreement title, which opens the text page with that title as
     * the extra.
     */
    private class userClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext() , TermsTextActivity.class);
            intent.putExtra("title" , "用户协议");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the link in a fixed blue with no underline, overriding the defaults applied by
            // super.
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same as userClick, except the title extra names the privacy policy.
     */
    private class privacy extends ClickableSpan {
        @Override
        public void onClick(@NonNull View view) {
            Intent intent = new Intent(getContext() , TermsTextActivity.class);
            intent.putExtra("title" , "隐私政策");
            getContext().startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#3792DA"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * The select value is 0 or 1, matching the two button handlers in onCreate.
     */
    public interface OnItemClickListener{
        void onClick(int select);
    }

}
