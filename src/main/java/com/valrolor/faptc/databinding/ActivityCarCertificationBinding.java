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
import com.valrolor.faptc.db_activity.DBCarCertificationActivity;

/**
 * Base binding for activity_car_certification. The view references are fixed once in the
 * constructor and never reassigned.
 */
public abstract class ActivityCarCertificationBinding extends ViewDataBinding {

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
     * May be null; set only through setCarHandler, which also schedules a rebind.
     */
    @Bindable
    public DBCarCertificationActivity.CarClickListener mCarHandler;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array.
     */
    public ActivityCarCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setCarHandler(@Nullable DBCarCertificationActivity.CarClickListener carHandler);
}
