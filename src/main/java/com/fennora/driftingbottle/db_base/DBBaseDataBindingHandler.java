package com.fennora.driftingbottle.db_base;

import android.text.Editable;
import android.view.View;

/**
 * Base of every screen's data-binding handler. The generated bindings forward clicks to
 * onViewClick and text changes to onAfterTextChanged; a handler overrides the ones it needs.
 */
public class DBBaseDataBindingHandler {

    public void onViewClick(View view) {
    }

    public void onAfterTextChanged(Editable s) {
    }
}
