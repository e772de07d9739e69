package com.valrolor.faptc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrolor.faptc.BR;
import com.valrolor.faptc.db_activity.DBCertificationCenterActivity;

/**
 * Binds one CenterClickListener to all four rows of activity_certification_center.
 */
public class ActivityCertificationCenterBindingImpl extends ActivityCertificationCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its tag; no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public CertificationCenterClickListener mCenterHandlerClickListener;

    public ActivityCertificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0 and the four rows at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCertificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout's tag numbering, not field order: layoutTwo is slot 3 and
        // layoutThree is slot 2. Swapping them swaps the references.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutFour.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so all four rows are given the current listener or none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 is covered because executeBindings tests
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags, including before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false without touching the binding.
        if (BR.centerHandler == variableId) {
            setCenterHandler((DBCertificationCenterActivity.CenterClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCenterHandler(@Nullable DBCertificationCenterActivity.CenterClickListener CenterHandler) {
        this.mCenterHandler = CenterHandler;
        synchronized(this) {
            // Changed under the lock that executeBindings uses to read and clear, so a handler set
            // mid-bind triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.centerHandler);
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
        DBCertificationCenterActivity.CenterClickListener centerHandler = mCenterHandler;
        CertificationCenterClickListener centerHandlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no handler, all four rows lose their click listeners.
                if (centerHandler != null) {
                    // read centerHandler::onClick
                    centerHandlerClickListener = (((mCenterHandlerClickListener == null) ? (mCenterHandlerClickListener = new CertificationCenterClickListener()) : mCenterHandlerClickListener).bindHandler(centerHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutOne.setOnClickListener(centerHandlerClickListener);
            this.layoutTwo.setOnClickListener(centerHandlerClickListener);
            this.layoutThree.setOnClickListener(centerHandlerClickListener);
            this.layoutFour.setOnClickListener(centerHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CertificationCenterClickListener implements android.view.View.OnClickListener{
        public DBCertificationCenterActivity.CenterClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        public CertificationCenterClickListener bindHandler(DBCertificationCenterActivity.CenterClickListener value) {
            this.value = value;
            // Returns null for a null handler so the rows end up with no listener.
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
