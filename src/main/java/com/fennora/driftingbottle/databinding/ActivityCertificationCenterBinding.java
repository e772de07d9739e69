/*
 * Keeps one handler and hands it to the rows of a certification center screen as click listeners.
 * setCenterHandler, or setVariable with id 4, stores the handler and raises bit 0x1, and the
 * constructor's invalidateAll sets 0x2. Each of these requests a rebind. executeBindings reads and
 * clears the bits under the object lock. It wraps the handler in a single cached
 * OnClickListenerImpl shared by all rows, or passes null when the handler is null.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.fennora.driftingbottle.db_activity.DBCertificationCenterActivity;

/**
 * Binds one CenterHandler to all four rows of activity_certification_center: back and the car,
 * house and study rows.
 */
public class ActivityCertificationCenterBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is found through the layout's binding tags rather
     * than by id; the five slots are the root and four rows.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final RelativeLayout carRl;

    @NonNull
    public final RelativeLayout houseRl;

    @NonNull
    public final RelativeLayout studyRl;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public DBCertificationCenterActivity.CenterHandler mCenterHandler;
    /**
     * Kept across rebinds so a new handler only changes the wrapped value, not the listener
     * object.
     */
    public OnClickListenerImpl mCenterHandlerClickListener;

    public ActivityCertificationCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCertificationCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order follows the layout's tag numbering, not field order: carRl is slot 3 and
        // houseRl is slot 2. Swapping them swaps the references.
        this.back = (RelativeLayout) bindings[1];
        this.carRl = (RelativeLayout) bindings[3];
        this.houseRl = (RelativeLayout) bindings[2];
        this.studyRl = (RelativeLayout) bindings[4];
        // The tags that let mapBindings locate these rows are cleared once the references are
        // stored.
        this.back.setTag(null);
        this.carRl.setTag(null);
        this.houseRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studyRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1; both bits lead to the same work in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, when mDirtyFlags has all bits set, until the next executeBindings.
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
        // Other variable ids return false without touching the binding. 4 is centerHandler.
        if (4 == variableId) {
            setCenterHandler((DBCertificationCenterActivity.CenterHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Storing the field before raising the flag ensures the rebind reads the new handler;
     * notifyPropertyChanged(4) tells property listeners about the change.
     */
    public void setCenterHandler(@Nullable DBCertificationCenterActivity.CenterHandler CenterHandler) {
        this.mCenterHandler = CenterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Never reports a change: the constructor passes 0 local fields, so nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flag snapshot is taken and cleared atomically, so a handler set during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBCertificationCenterActivity.CenterHandler centerHandler = mCenterHandler;
        OnClickListenerImpl centerHandlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, and the block below clears the
                // click listener on all four rows.
                if (centerHandler != null) {
                    // read centerHandler::onViewClick
                    centerHandlerClickListener = (((mCenterHandlerClickListener == null) ? (mCenterHandlerClickListener = new OnClickListenerImpl()) : mCenterHandlerClickListener).setValue(centerHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(centerHandlerClickListener);
            this.carRl.setOnClickListener(centerHandlerClickListener);
            this.houseRl.setOnClickListener(centerHandlerClickListener);
            this.studyRl.setOnClickListener(centerHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public DBCertificationCenterActivity.CenterHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // All four rows share this one listener; the clicked view is passed on as arg0.
            this.value.onViewClick(arg0);
        }
        /**
         * Returns this instance for a non-null handler and null otherwise, and executeBindings
         * passes the result straight to the rows.
         */
        public OnClickListenerImpl setValue(DBCertificationCenterActivity.CenterHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
