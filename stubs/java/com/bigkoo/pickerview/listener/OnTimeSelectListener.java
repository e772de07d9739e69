/*
 * A small stand-in for OnTimeSelectListener of the Android-PickerView library, which no registry
 * serves. Written from this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
