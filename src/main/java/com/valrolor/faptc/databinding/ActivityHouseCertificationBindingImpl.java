/*
 * Connects one HouseClickListener to the back, help and submit buttons of a house certification
 * screen. setHouseHandler, or setVariable with BR.houseHandler, stores the handler and raises bit
 * 0x1. invalidateAll raises 0x2, and each of these requests a rebind. executeBindings takes and
 * clears the bits under the lock and wraps the handler in a reused
 * HouseCertificationClickListener. It then sets that listener on the three buttons, or sets null
 * when the handler is null.
 */
package com.valrolor.faptc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.valrolor.faptc.BR;
import com.valrolor.faptc.db_activity.DBHouseCertificationActivity;

public class ActivityHouseCertificationBindingImpl extends ActivityHouseCertificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 4 to 6, with statusText receiving slot 6; slots 1 to 3 are
     * found through binding tags and slot 0 is the root.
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
    public HouseCertificationClickListener mHouseHandlerClickListener;

    public ActivityHouseCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHouseCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor: backButton is slot 1, helpButton slot
        // 2 and submitButton slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags on the three buttons and the root after mapping; the id-found
        // views are left alone.
        this.backButton.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.helpButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 replaces any pending bits; executeBindings treats 0x1 and 0x2 alike through its 0x3
     * mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, since all flag bits start set, until executeBindings clears them.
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
        // Other ids return false and change nothing.
        if (BR.houseHandler == variableId) {
            setHouseHandler((DBHouseCertificationActivity.HouseClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is set before the flag so the next executeBindings sees the new handler; null
     * removes the listener from all three buttons.
     */
    @Override
    public void setHouseHandler(@Nullable DBHouseCertificationActivity.HouseClickListener HouseHandler) {
        this.mHouseHandler = HouseHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houseHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a bit raised during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBHouseCertificationActivity.HouseClickListener houseHandler = mHouseHandler;
        HouseCertificationClickListener houseHandlerClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setHouseHandler(h) gives flags 0x1; 0x1 & 0x3 is non-zero, so the
                // cached listener wraps h and the three buttons receive it.
                if (houseHandler != null) {
                    // read houseHandler::onClick
                    houseHandlerClickListener = (((mHouseHandlerClickListener == null) ? (mHouseHandlerClickListener = new HouseCertificationClickListener()) : mHouseHandlerClickListener).bindHandler(houseHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(houseHandlerClickListener);
            this.submitButton.setOnClickListener(houseHandlerClickListener);
            this.helpButton.setOnClickListener(houseHandlerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HouseCertificationClickListener implements android.view.View.OnClickListener{
        public DBHouseCertificationActivity.HouseClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's onClick; value is non-null because
            // bindHandler is only called with a non-null handler.
            this.value.onClick(arg0);
        }
        public HouseCertificationClickListener bindHandler(DBHouseCertificationActivity.HouseClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
