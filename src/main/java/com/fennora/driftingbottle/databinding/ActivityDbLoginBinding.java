/*
 * Binds a login handler to the phone login form: four views forward their clicks to it, and the
 * phone number field forwards text edits to it. Setting the handler flips a dirty bit and queues a
 * rebind. executeBindings later reads and clears the bits, wraps the handler in two reusable
 * adapters and installs them, or removes the listeners when the handler is null. The static
 * inflate and bind methods create the binding either from the login layout or from an already
 * inflated root whose tag matches it.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBLoginActivity;

public class ActivityDbLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the checkbox is found by its id; it lands in slot 6 of the seven-slot array the
     * constructor maps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    @NonNull
    public final TextView agreement;
    @NonNull
    public final CheckBox checkbox;
    /**
     * Read only during executeBindings, so a change reaches the views on the next pass.
     */
    @Nullable
    private DBLoginActivity.LoginHandler mLoginHandler;
    /**
     * Created on the first pass with a non-null handler, then reused and only repointed.
     */
    private AfterTextChangedImpl mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mLoginHandlerOnViewClickAndroidViewViewOnClickListener;
    @NonNull
    public final EditText inputPhoneEdit;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full rebind; -1 sets all bits until
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final TextView privacyPolicy;

    public ActivityDbLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 come from the layout's bound views and slot 6 comes from the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[4];
        this.agreement.setTag(null);
        // No tag is cleared here because the checkbox was found by id.
        this.checkbox = (CheckBox) bindings[6];
        this.inputPhoneEdit = (EditText) bindings[1];
        this.inputPhoneEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image in slot 2 has no public field but still gets the shared click listener.
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nextBtn = (TextView) bindings[3];
        this.nextBtn.setTag(null);
        this.privacyPolicy = (TextView) bindings[5];
        this.privacyPolicy.setTag(null);
        setRootTag(root);
        // Queues the first pass so listeners appear as soon as a handler exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting a pending 0x1 is harmless because both bits are tested through the 0x3
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; other ids return false and change nothing.
        if (11 == variableId) {
            setLoginHandler((DBLoginActivity.LoginHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginHandler(@Nullable DBLoginActivity.LoginHandler loginHandler) {
        this.mLoginHandler = loginHandler;
        synchronized (this) {
            // OR-ing preserves a pending 0x2 while marking the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public DBLoginActivity.LoginHandler getLoginHandler() {
        return mLoginHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass queues a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginHandler != null
        boolean loginHandlerJavaLangObjectNull = false;
        com.fennora.driftingbottle.db_activity.DBLoginActivity.LoginHandler loginHandler = mLoginHandler;
        OnClickListenerImpl loginHandlerOnViewClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Either dirty bit leads here. Example: setLoginHandler(h) makes the flags 0x1, 0x1 & 0x3
        // = 1, and both adapters are pointed at h.
        if (((dirtyFlags & 0x3L) != 0)) {
            loginHandlerJavaLangObjectNull = (loginHandler) != (null);
            if (loginHandlerJavaLangObjectNull) {
                if (mLoginHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                    loginHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mLoginHandlerOnViewClickAndroidViewViewOnClickListener = loginHandlerOnViewClickAndroidViewViewOnClickListener;
                } else {
                    loginHandlerOnViewClickAndroidViewViewOnClickListener = mLoginHandlerOnViewClickAndroidViewViewOnClickListener;
                }
                // Its return value is unused because the handler is known to be non-null here.
                loginHandlerOnViewClickAndroidViewViewOnClickListener.setValue(loginHandler);
                if (mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                } else {
                    loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mLoginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(loginHandler);
            }
        }
        // A null handler leaves the locals null, so all four views lose their click listener and
        // the phone field loses its watcher.
        if ((dirtyFlags & 0x3L) != 0) {
            this.agreement.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the after-text callback is wired, so the handler sees the phone text after each
            // edit has been applied.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, loginHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener) null);
            this.mboundView2.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.nextBtn.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(loginHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DBLoginActivity.LoginHandler value;

        public OnClickListenerImpl setValue(DBLoginActivity.LoginHandler value) {
            this.value = value;
            // Null for a null handler, so the result can be installed directly to mean no
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Installed only when a non-null handler was given, so value is set whenever this
            // runs.
            this.value.onViewClick(arg0);
        }
    }

    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        private DBLoginActivity.LoginHandler value;

        public AfterTextChangedImpl setValue(DBLoginActivity.LoginHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited text to the handler after the field has changed.
            this.value.onAfterTextChanged(arg0);
        }
    }

    @NonNull
    public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the login layout under the optional parent and returns its
        // binding.
        return DataBindingUtil.<ActivityDbLoginBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.activity_db_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDbLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.activity_db_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDbLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDbLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including a root with no tag,
        // before any cast is made.
        if (!"layout/activity_db_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbLoginBinding(bindingComponent, view);
    }
}
