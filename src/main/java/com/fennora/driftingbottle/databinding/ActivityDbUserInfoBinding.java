/*
 * Binds the user-info screen's layout to a handler so that taps on the call text view reach that
 * handler. bind or one of the inflate overloads first checks the root tag. The constructor then
 * pulls the views out of the inflated tree into final fields and queues a first pass.
 * setUserHandler stores the handler and sets a dirty bit. executeBindings reads and clears the
 * bits under a lock, then installs a reused OnClickListenerImpl on call, or null when no handler
 * is set.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;

public class ActivityDbUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.nick, 6);
        sViewsWithIds.put(R.id.userId, 7);
        sViewsWithIds.put(R.id.age_height, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.location, 10);
    }
    // views
    @NonNull
    public final TextView ageHeight;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView call;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView location;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView nick;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView userId;
    @NonNull
    public final ImageView view;
    // variables
    @Nullable
    private DBUserInfoActivity.UserInfoHandler mUserHandler;
    /**
     * Cached listener, created on the first pass that sees a non-null handler and then reused;
     * later passes only swap its target through setValue.
     */
    private OnClickListenerImpl mUserHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0);
        // Fills 11 slots, one more than the highest index in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ageHeight = (TextView) bindings[8];
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.call = (TextView) bindings[1];
        // Clears the tag that was used to locate this view during mapping.
        this.call.setTag(null);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
        this.location = (TextView) bindings[10];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick = (TextView) bindings[6];
        this.photo = (ImageView) bindings[4];
        this.toolBar = (Toolbar) bindings[5];
        this.userId = (TextView) bindings[7];
        this.view = (ImageView) bindings[9];
        setRootTag(root);
        // Queues the first executeBindings, so call's listener state is set even if no handler is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets only bit 1, which no variable owns. Because executeBindings tests 0x3,
                    // this still forces the listener to be reapplied from whatever mUserHandler
                    // holds.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this layout accepts; any other id leaves the binding
        // unchanged and returns false.
        if (17 == variableId) {
            setUserHandler((DBUserInfoActivity.UserInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserHandler(@Nullable DBUserInfoActivity.UserInfoHandler UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            // Locked because executeBindings snapshots and clears the same field; a change that
            // arrives mid-pass sets a fresh bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public DBUserInfoActivity.UserInfoHandler getUserHandler() {
        return mUserHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together, so flags set after this point are kept for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBUserInfoActivity.UserInfoHandler userHandler = mUserHandler;
        // Stays null when there is no handler, which removes any listener set on call earlier.
        OnClickListenerImpl userHandlerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
        if (userHandler != null) {
            // read userHandler::onViewClick
            if (mUserHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                mUserHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Example: the first pass after construction has flags 0x2 and no handler, so call
            // gets null. After setUserHandler(h) the flags are 0x1, the listener is created,
            // pointed at h and installed.
            userHandlerOnViewClickAndroidViewViewOnClickListener = mUserHandlerOnViewClickAndroidViewViewOnClickListener.setValue(userHandler);
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.call.setOnClickListener(userHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_db_user_info, null, false), bindingComponent);
    }
    public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDbUserInfoBinding>inflate(inflater, R.layout.activity_db_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityDbUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies the inflated layout; a view from another layout fails here
        // instead of being cast into the wrong fields.
        if (!"layout/activity_db_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbUserInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    /**
     * Forwards each click, with the clicked view, to the handler's onViewClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private DBUserInfoActivity.UserInfoHandler value;
        public OnClickListenerImpl setValue(DBUserInfoActivity.UserInfoHandler aValue) {
            this.value = aValue;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
