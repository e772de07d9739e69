package com.valrolor.faptc.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrolor.faptc.db_activity.DBCertificationCenterActivity;

/**
 * Base binding for activity_certification_center: four clickable rows that share one handler.
 */
public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutFour;

    /**
     * May be null; set only through setCenterHandler.
     */
    @Bindable
    public DBCertificationCenterActivity.CenterClickListener mCenterHandler;

    /**
     * The four layouts arrive in field order, but the subclass takes them from slots 1, 3, 2 and
     * 4.
     */
    public ActivityCertificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, RelativeLayout layoutFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
    }

    public abstract void setCenterHandler(@Nullable DBCertificationCenterActivity.CenterClickListener centerHandler);
}
