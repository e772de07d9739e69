/*
 * Binds the feedback screen: back and btn send their clicks to one FeedBackHandler, and edt sends
 * its finished edits to it. The root and the three views are found by their layout tags.
 * setFeedBackHandler sets dirty bit 0x1, and the constructor's invalidateAll sets 0x2. When
 * executeBindings sees either bit, it reads and clears the flags under the lock, then reattaches
 * both click listeners and the text watcher. The two listener objects are cached and retargeted,
 * so rebinding allocates nothing after the first non-null handler.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBFeedBackActivity;

/**
 * Binds activity_db_feedback: back and btn forward their clicks to one FeedBackHandler, and edt
 * forwards its text changes to it.
 */
public class ActivityDbFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText edt;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private DBFeedBackActivity.FeedBackHandler mFeedBackHandler;
    // listeners
    private OnClickListenerImpl mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Cached watcher reused on each rebind; only the handler it forwards to changes.
     */
    private AfterTextChangedImpl mFeedBackHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDbFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots: 0 root, 1 back, 2 edt, 3 btn, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Clears the tag that located the view, now that the field holds the reference.
        this.back.setTag(null);
        this.btn = (TextView) bindings[3];
        this.btn.setTag(null);
        this.edt = (EditText) bindings[2];
        this.edt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // The first pass then runs with bit 0x2 even if no handler is ever set, leaving the views
        // with no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new handler or from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is known; any other id leaves state unchanged and returns false.
        boolean variableSet = true;
        // 8 is feedBackHandler in DataBinderMapperImpl's table.
        if (8 == variableId) {
            setFeedBackHandler((DBFeedBackActivity.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedBackHandler(@Nullable DBFeedBackActivity.FeedBackHandler FeedBackHandler) {
        this.mFeedBackHandler = FeedBackHandler;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the change survives a pass
            // running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (the super call passes 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the snapshot, new bits mean a later change that gets its own pass.
            mDirtyFlags = 0;
        }
        DBFeedBackActivity.FeedBackHandler feedBackHandler = mFeedBackHandler;
        OnClickListenerImpl feedBackHandlerOnViewClickListener = null;
        AfterTextChangedImpl feedBackHandlerOnAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves both listeners null, and the next block then detaches them
                // from back, btn and edt.
                if (feedBackHandler != null) {
                    // read feedBackHandler::onViewClick
                    
                        if (mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                            mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // For example, a second handler reuses the first listener, whose value is
                        // just overwritten.
                        feedBackHandlerOnViewClickListener = mFeedBackHandlerOnViewClickAndroidViewViewOnClickListener.setValue(feedBackHandler);
                    // read feedBackHandler::onAfterTextChanged
                    
                        if (mFeedBackHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mFeedBackHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        feedBackHandlerOnAfterTextChanged = mFeedBackHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(feedBackHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(feedBackHandlerOnViewClickListener);
            this.btn.setOnClickListener(feedBackHandlerOnViewClickListener);
            // The adapter swaps out the watcher it set earlier; only afterTextChanged is
            // forwarded, and the other callbacks stay null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedBackHandlerOnAfterTextChanged, (InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBFeedBackActivity.FeedBackHandler value;
        public OnClickListenerImpl setValue(DBFeedBackActivity.FeedBackHandler value) {
            this.value = value;
            // Returning null for a null handler keeps a listener that would call a missing handler
            // off the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private DBFeedBackActivity.FeedBackHandler value;
        public AfterTextChangedImpl setValue(DBFeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Called after each change to edt's text, passing the Editable on unchanged.
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
