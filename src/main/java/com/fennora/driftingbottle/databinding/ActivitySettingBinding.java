/*
 * Wires the settings layout to a SettingActivity.SettingHandler by giving the agreement, back,
 * exit, logout and privacy views one shared click listener that forwards to the handler's onClick.
 * A handler change or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings consumes those bits and reattaches or clears the listeners. Instances come from
 * the static inflate or bind methods, which check the root view's tag before constructing.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.SettingActivity;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null map means every bound view is located through its tag; none is found by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout agreement;
    @NonNull
    public final LinearLayout back;
    @NonNull
    public final TextView exit;
    @NonNull
    public final TextView logout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout privacy;
    // variables
    @Nullable
    private SettingActivity.SettingHandler mSettingHandler;
    // listeners
    private OnClickListenerImpl mSettingHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 and the five clickable views at 1 to 5, matching the
        // casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.agreement = (RelativeLayout) bindings[2];
        // Removes the lookup tag once mapBindings has found the view.
        this.agreement.setTag(null);
        this.back = (LinearLayout) bindings[1];
        this.back.setTag(null);
        this.exit = (TextView) bindings[5];
        this.exit.setTag(null);
        this.logout = (TextView) bindings[4];
        this.logout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacy = (RelativeLayout) bindings[3];
        this.privacy.setTag(null);
        setRootTag(root);
        // Triggers the initial pass; until a handler is set, the five views receive null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, the full-invalidation bit, overwriting any bits already set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the field begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one handled; other ids return false and leave the binding
        // unchanged.
        if (15 == variableId) {
            setSettingHandler((SettingActivity.SettingHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingHandler(@Nullable SettingActivity.SettingHandler SettingHandler) {
        this.mSettingHandler = SettingHandler;
        synchronized(this) {
            // Bit 0x1 is ORed in so it adds to, rather than erases, a pending invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public SettingActivity.SettingHandler getSettingHandler() {
        return mSettingHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting under the lock lets setters running concurrently
            // mark new work for a later pass.
            mDirtyFlags = 0;
        }
        SettingActivity.SettingHandler settingHandler = mSettingHandler;
        OnClickListenerImpl settingHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves settingHandlerOnClickListener null, which unhooks clicks
                // on all five views below.
                if (settingHandler != null) {
                    // read settingHandler::onClick
                    
                        if (mSettingHandlerOnClickAndroidViewViewOnClickListener == null) {
                            // The wrapper is allocated once and kept, so repeated rebinds reuse
                            // the same listener object.
                            mSettingHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        settingHandlerOnClickListener = mSettingHandlerOnClickAndroidViewViewOnClickListener.setValue(settingHandler);
                }
        }
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, which is nonzero, so the
        // listeners are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreement.setOnClickListener(settingHandlerOnClickListener);
            this.back.setOnClickListener(settingHandlerOnClickListener);
            this.exit.setOnClickListener(settingHandlerOnClickListener);
            this.logout.setOnClickListener(settingHandlerOnClickListener);
            this.privacy.setOnClickListener(settingHandlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingActivity.SettingHandler value;
        public OnClickListenerImpl setValue(SettingActivity.SettingHandler value) {
            this.value = value;
            // null in, null out, so a missing handler yields no listener instead of a wrapper that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // When attached by executeBindings, value is non-null, because setValue returned null
            // for a null handler.
            this.value.onClick(arg0); 
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding typed as this class.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views inflated from other layouts; the message includes the tag that was found,
        // even if it is null.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
