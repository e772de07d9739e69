/*
 * Connects one ChatClickListener to the chat button of a user info screen. setUserHandler, or
 * setVariable with BR.userHandler, stores the handler in the inherited mUserHandler and raises bit
 * 0x1. invalidateAll, run by the constructor, sets 0x2. executeBindings clears the flags under the
 * lock and, on either bit, wraps the handler in a reused DbUserInfoClickListener and attaches it
 * to chatButton, or attaches null. The other views are only handed to the superclass constructor.
 */
package com.valrolor.faptc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrolor.faptc.BR;
import com.valrolor.faptc.R;
import com.valrolor.faptc.db_activity.DBUserInfoActivity;

public class ActivityDbUserInfoBindingImpl extends ActivityDbUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the nine views found by id, slots 2 to 10; slot 0 is the root and slot 1 the single
     * view the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.collapsing, 3);
        sViewsWithIds.put(R.id.headerView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.des, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.follow, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.browseTimes, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Reused across rebinds; only its value changes when a new handler is set.
     */
    public DbUserInfoClickListener mUserHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDbUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters, and each cast must
        // match the view at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        // The tags cleared here are those mapBindings used; views reached by id are not touched.
        this.chatButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 0x2, not OR-ed, which still meets the 0x3 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set, so this is true until the first executeBindings.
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
        // Returns false for any other variable id and leaves the binding unchanged.
        if (BR.userHandler == variableId) {
            setUserHandler((DBUserInfoActivity.ChatClickListener) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Null is accepted and leads to chatButton losing its click listener on the next rebind.
     */
    @Override
    public void setUserHandler(@Nullable DBUserInfoActivity.ChatClickListener UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userHandler);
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
            // Taking and zeroing the flags under the lock keeps a bit raised during this pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBUserInfoActivity.ChatClickListener userHandler = mUserHandler;
        DbUserInfoClickListener userHandlerOnViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: setUserHandler(h) leaves flags 0x1, 0x1 & 0x3 is non-zero, and
                // chatButton gets the cached listener wrapping h.
                if (userHandler != null) {
                    // read userHandler::onViewClick
                    userHandlerOnViewClickAndroidViewViewOnClickListener = (((mUserHandlerOnViewClickAndroidViewViewOnClickListener == null) ? (mUserHandlerOnViewClickAndroidViewViewOnClickListener = new DbUserInfoClickListener()) : mUserHandlerOnViewClickAndroidViewViewOnClickListener).bindHandler(userHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chatButton.setOnClickListener(userHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DbUserInfoClickListener implements android.view.View.OnClickListener{
        public DBUserInfoActivity.ChatClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here: bindHandler is called only with a non-null handler before
            // the listener is attached.
            this.value.onViewClick(arg0);
        }
        /**
         * Returns null for a null handler, otherwise this instance with value replaced.
         */
        public DbUserInfoClickListener bindHandler(DBUserInfoActivity.ChatClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flags: 0x1 handler set, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
