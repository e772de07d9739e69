/*
 * Turns a handler into click listeners for a car certification screen. setCarHandler, or
 * setVariable with id 3, stores the handler, raises a dirty bit and requests a rebind. The
 * constructor's invalidateAll forces the same rebind without a handler. executeBindings then takes
 * and clears the bits under the object lock and wraps the handler in one cached
 * OnClickListenerImpl. It sets that listener on back, upPhoto and btnSubmit, or sets null on them
 * when there is no handler.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBCarCertificationActivity;

/**
 * Binds one CarHandler to the back, submit and upload views of activity_car_certification. The
 * view references are fixed once in the constructor and never reassigned.
 */
public class ActivityCarCertificationBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 4 to 6; slot 0 is the root and slots 1 to 3 are the views the
     * layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final ImageView upPhoto;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout mboundView0;
    public DBCarCertificationActivity.CarHandler mCarHandler;
    /**
     * Created on the first rebind that has a handler and reused after that; later rebinds only
     * swap its value.
     */
    public OnClickListenerImpl mCarHandlerClickListener;

    public ActivityCarCertificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCarCertificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type at that slot or construction throws
        // ClassCastException. title is slot 6, the view found through R.id.title.
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.back = (ImageView) bindings[1];
        this.btnSubmit = (TextView) bindings[3];
        this.title = (TextView) bindings[6];
        this.toolBar = (Toolbar) bindings[5];
        this.upPhoto = (ImageView) bindings[2];
        // Clears the tags that mapBindings used to locate the tagged views; the views found by id
        // are not touched.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites all bits with 0x2 rather than OR-ing it in; 0x2 alone passes the 0x3 test in
     * executeBindings, so the listeners are reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts out true because mDirtyFlags begins with every bit set, and stays true until
     * executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves this binding unchanged. 3 is carHandler.
        if (3 == variableId) {
            setCarHandler((DBCarCertificationActivity.CarHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null handler is allowed; the next rebind then removes the click listener from all three
     * views.
     */
    public void setCarHandler(@Nullable DBCarCertificationActivity.CarHandler CarHandler) {
        this.mCarHandler = CarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBCarCertificationActivity.CarHandler carHandler = mCarHandler;
        OnClickListenerImpl carHandlerClickListener = null;

        // Example: after setCarHandler(h) the flags are 0x1, 0x1 & 0x3 is non-zero, and the cached
        // listener gets value h before being set on the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (carHandler != null) {
                    // read carHandler::onViewClick
                    carHandlerClickListener = (((mCarHandlerClickListener == null) ? (mCarHandlerClickListener = new OnClickListenerImpl()) : mCarHandlerClickListener).setValue(carHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(carHandlerClickListener);
            this.btnSubmit.setOnClickListener(carHandlerClickListener);
            this.upPhoto.setOnClickListener(carHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public DBCarCertificationActivity.CarHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since executeBindings calls setValue only with a non-null
            // handler before attaching this listener.
            this.value.onViewClick(arg0);
        }
        /**
         * Returns null for a null handler so no listener is attached, otherwise this same instance
         * with its handler replaced.
         */
        public OnClickListenerImpl setValue(DBCarCertificationActivity.CarHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
