/*
 * Connects the house certification layout to a DBHouseCertificationActivity.HouseHandler: the
 * constructor pulls the views out of the inflated tree, and one click listener wrapping the
 * handler is attached to the back, submit and photo views. Setting the handler, or invalidating,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and, if either known bit is set, reattaches or clears the listener. The static inflate and
 * bind methods create instances, and bind rejects a root view whose tag does not name this layout.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBHouseCertificationActivity;

public class ActivityHouseCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by resource id rather than by tag, each at the given slot of
        // the bindings array; they get no setTag(null) and no listener.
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
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView upPhoto;
    // variables
    @Nullable
    private DBHouseCertificationActivity.HouseHandler mHouseHandler;
    // listeners
    private OnClickListenerImpl mHouseHandlerOnViewClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHouseCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indexes 0 to 3 hold the root and the tagged views, and 4 to 6 are filled
        // from sViewsWithIds, matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.back = (ImageView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.back.setTag(null);
        this.btnSubmit = (TextView) bindings[3];
        this.btnSubmit.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[6];
        this.toolBar = (Toolbar) bindings[5];
        this.upPhoto = (ImageView) bindings[2];
        this.upPhoto.setTag(null);
        setRootTag(root);
        // Runs a first rebind so the views get their listener state right away; with no handler
        // set yet, they get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It replaces the flags instead of ORing them, but
                // the 0x3 mask in executeBindings still catches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id changes nothing and returns false.
        if (9 == variableId) {
            setHouseHandler((DBHouseCertificationActivity.HouseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseHandler(@Nullable DBHouseCertificationActivity.HouseHandler HouseHandler) {
        this.mHouseHandler = HouseHandler;
        synchronized(this) {
            // Bit 0x1 records a handler change; ORing keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public DBHouseCertificationActivity.HouseHandler getHouseHandler() {
        return mHouseHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so field
        // changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while bindings run sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBHouseCertificationActivity.HouseHandler houseHandler = mHouseHandler;
        OnClickListenerImpl houseHandlerOnViewClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler this block is skipped and the listener stays null, so the
                // three views lose their click listeners.
                if (houseHandler != null) {
                    // read houseHandler::onViewClick
                    
                        if (mHouseHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                            // One wrapper is created lazily and reused across passes; setValue
                            // only swaps the handler it forwards to.
                            mHouseHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        houseHandlerOnViewClickListener = mHouseHandlerOnViewClickAndroidViewViewOnClickListener.setValue(houseHandler);
                }
        }
        // Example: after setHouseHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // listeners are set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(houseHandlerOnViewClickListener);
            this.btnSubmit.setOnClickListener(houseHandlerOnViewClickListener);
            this.upPhoto.setOnClickListener(houseHandlerOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBHouseCertificationActivity.HouseHandler value;
        public OnClickListenerImpl setValue(DBHouseCertificationActivity.HouseHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // All three views land in the same handler method; the view argument tells them apart.
            this.value.onViewClick(arg0); 
        }
    }

    @NonNull
    public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHouseCertificationBinding>inflate(inflater, R.layout.activity_house_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result
        // through the tag check.
        return bind(inflater.inflate(R.layout.activity_house_certification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here and the exception message
        // shows the tag found.
        if (!"layout/activity_house_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseCertificationBinding(bindingComponent, view);
    }
}
