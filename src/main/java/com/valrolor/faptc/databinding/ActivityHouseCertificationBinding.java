/*
 * Declares the view references and the bindable handler for the house certification screen; a
 * subclass supplies the views and implements setHouseHandler.
 */
package com.valrolor.faptc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valrolor.faptc.db_activity.DBHouseCertificationActivity;

public abstract class ActivityHouseCertificationBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView helpButton;

    /**
     * Assigned by setHouseHandler in the implementation, which then requests a rebind that hands
     * it to the click listeners.
     */
    @Bindable
    public DBHouseCertificationActivity.HouseClickListener mHouseHandler;

    /**
     * Stores the six views exactly as passed; the subclass chooses which mapped slot goes to each
     * parameter, so its call must follow this parameter order.
     */
    public ActivityHouseCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView backButton, TextView submitButton, TextView statusText, Toolbar toolbar
        , ImageView helpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
    }

    public abstract void setHouseHandler(@Nullable DBHouseCertificationActivity.HouseClickListener houseHandler);
}
