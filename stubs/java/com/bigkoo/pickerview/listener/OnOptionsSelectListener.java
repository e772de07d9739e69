/*
 * A small stand-in for OnOptionsSelectListener of the Android-PickerView library, which no
 * registry serves. Written from this app's callers.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions chosen at each level; this stand-in has one level, the others are 0. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
