/*
 * Binds the chat screen's views and wires back's clicks to whichever ChatHandler is set.
 * setChatHandler sets bit 0x1 of mDirtyFlags and asks for a rebind, and invalidateAll sets 0x2.
 * executeBindings then takes and clears the flags under the lock, and if either bit is set, it
 * installs or removes back's listener. Only one OnClickListenerImpl is ever created, and later
 * passes just swap the handler it points at.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;

/**
 * Binds activity_db_chat. Only back carries a binding expression and routes its clicks to the
 * ChatHandler; name, recyclerView and recordVoice are found by id.
 */
public class ActivityDbChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings fills: ids 2 to 4 land in
        // bindings[2..4], while the root and back fill slots 0 and 1 through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.record_voice, 4);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView recordVoice;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private DBChatActivity.ChatHandler mChatHandler;
    // listeners
    private OnClickListenerImpl mChatHandlerOnViewClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDbChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 5 slots, as in sViewsWithIds plus slot 0 for the
        // root and 1 for back.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Drops the tag mapBindings matched on, so the view's tag is free again.
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.recordVoice = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since executeBindings tests 0x1 and 0x2 together and
                // any earlier bit is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 5 is chatHandler in DataBinderMapperImpl's table.
        if (5 == variableId) {
            setChatHandler((DBChatActivity.ChatHandler) variable);
        }
        else {
            // Any other id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatHandler(@Nullable DBChatActivity.ChatHandler ChatHandler) {
        this.mChatHandler = ChatHandler;
        synchronized(this) {
            // Taken under the lock so the bit cannot be lost between executeBindings' read and its
            // reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then reset: a handler set after this point raises fresh bits and schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBChatActivity.ChatHandler chatHandler = mChatHandler;
        OnClickListenerImpl chatHandlerOnViewClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (chatHandler != null) {
                    // read chatHandler::onViewClick
                    
                        if (mChatHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                            mChatHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // Reuses the one cached listener; setValue returns it, now pointing at
                        // chatHandler.
                        chatHandlerOnViewClickListener = mChatHandlerOnViewClickAndroidViewViewOnClickListener.setValue(chatHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(chatHandlerOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBChatActivity.ChatHandler value;
        public OnClickListenerImpl setValue(DBChatActivity.ChatHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener with no target off the view,
            // since onClick calls value directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onViewClick(arg0); 
        }
    }
}
