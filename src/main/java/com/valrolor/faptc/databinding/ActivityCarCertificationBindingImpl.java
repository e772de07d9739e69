package com.valrolor.faptc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.valrolor.faptc.BR;
import com.valrolor.faptc.db_activity.DBCarCertificationActivity;

/**
 * Binds one CarClickListener to the back, submit and help buttons of activity_car_certification.
 */
public class ActivityCarCertificationBindingImpl extends ActivityCarCertificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag and fill slots 4 to 6. Slots 0 to 3 come from
     * tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.valrolor.faptc.R.id.appBar, 4);
        sViewsWithIds.put(com.valrolor.faptc.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    public CarCertificationClickListener mCarHandlerClickListener;

    public ActivityCarCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, 0 to 6; it must exceed the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCarCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot or construction throws
        // ClassCastException. statusText is slot 6, the view found through R.id.title.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The tags that located these views are cleared once the views are mapped.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so the buttons get listeners even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is dropped harmlessly, since
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first bind too, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves this binding unchanged.
        if (BR.carHandler == variableId) {
            // A variable of the wrong type throws ClassCastException here.
            setCarHandler((DBCarCertificationActivity.CarClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCarHandler(@Nullable DBCarCertificationActivity.CarClickListener CarHandler) {
        this.mCarHandler = CarHandler;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // set made during a bind raises the flag again and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBCarCertificationActivity.CarClickListener carHandler = mCarHandler;
        CarCertificationClickListener carHandlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, so the three buttons have their click
                // listeners removed.
                if (carHandler != null) {
                    // read carHandler::onClick
                    carHandlerClickListener = (((mCarHandlerClickListener == null) ? (mCarHandlerClickListener = new CarCertificationClickListener()) : mCarHandlerClickListener).bindHandler(carHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(carHandlerClickListener);
            this.submitButton.setOnClickListener(carHandlerClickListener);
            this.helpButton.setOnClickListener(carHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CarCertificationClickListener implements android.view.View.OnClickListener{
        public DBCarCertificationActivity.CarClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        public CarCertificationClickListener bindHandler(DBCarCertificationActivity.CarClickListener value) {
            this.value = value;
            // Returning null for a null handler lets callers clear a view's listener instead of
            // attaching a stub with no target.
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
