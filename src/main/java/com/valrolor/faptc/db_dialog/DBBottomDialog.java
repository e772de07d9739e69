/*
 * A plain Dialog subclass; its protected constructor only passes the context to Dialog.
 */
package com.valrolor.faptc.db_dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Description: 从底部弹出的Dialog
 */
public class DBBottomDialog extends Dialog {
    protected DBBottomDialog(Context context) {
        super(context);
    }
}
