/*
 * A small stand-in for VerificationCodeView (com.tuo.customview), a code-entry view that no
 * registry serves. Written from this app's callers: only the members they use.
 */
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a six-digit code, with an entry box laid over them that takes one digit at a
 * time. Each digit typed fills the next box and the entry box is cleared again; the listener
 * hears inputComplete() twice per digit, once when it arrives and once when the entry box
 * clears. Delete on an empty entry box takes the last digit back and reports deleteContent().
 */
public class VerificationCodeView extends FrameLayout {

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }

    private static final int BOX_COUNT = 6;

    private final TextView[] boxes = new TextView[BOX_COUNT];
    private final StringBuilder content = new StringBuilder();
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int boxSize = dp(48);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.GRAY);
            border.setCornerRadius(dp(4));
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1);
            params.setMargins(dp(4), 0, dp(4), 0);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        EditText entry = new EditText(context);
        entry.setBackground(null);
        entry.setTextColor(Color.TRANSPARENT);
        entry.setCursorVisible(false);
        entry.setInputType(InputType.TYPE_CLASS_NUMBER);
        entry.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        entry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    return;
                }
                // A digit past the sixth is dropped without a report.
                boolean taken = content.length() < BOX_COUNT;
                if (taken) {
                    content.append(s.charAt(0));
                    boxes[content.length() - 1].setText(s.subSequence(0, 1));
                    reportInput();
                }
                s.clear();
                if (taken) {
                    reportInput();
                }
            }
        });
        entry.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                        || content.length() == 0) {
                    return false;
                }
                content.deleteCharAt(content.length() - 1);
                boxes[content.length()].setText("");
                if (inputCompleteListener != null) {
                    inputCompleteListener.deleteContent();
                }
                return true;
            }
        });
        addView(entry, new LayoutParams(LayoutParams.MATCH_PARENT, boxSize));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /** The digits typed so far. */
    public String getInputContent() {
        return content.toString();
    }

    private void reportInput() {
        if (inputCompleteListener != null) {
            inputCompleteListener.inputComplete();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
