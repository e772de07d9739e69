/*
 * Wraps the inflated information form, exposes its views as fields and attaches a single handler
 * to them. Setting the handler marks a dirty bit and queues a rebind. A later executeBindings pass
 * reads and clears the bits, wraps the handler in two reusable adapter objects and installs them
 * on the views. The static inflate and bind methods are the entry points: they either inflate the
 * form's layout or accept an already inflated root, and the constructor maps that root's views
 * into fields before queuing the first pass.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennora.driftingbottle.db_activity.DBImproveInformationActivity;

/**
 * Binds one handler to the information form. Seven views forward their clicks to it, and the
 * nickname field forwards text edits to it.
 */
public class ActivityDbImproveInformationBinding extends ViewDataBinding {
    /**
     * Both lookup tables are null because the form includes no other layouts and looks up no view
     * by its id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView boy;
    @NonNull
    public final TextView btnFinish;
    @NonNull
    public final TextView checkBirthDay;
    @NonNull
    public final TextView checkCity;
    @NonNull
    public final TextView checkHeight;
    @NonNull
    public final ImageView girl;
    @Nullable
    private DBImproveInformationActivity.ImproveInformationHandler mImproveHandler;
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Cached adapters, created on the first pass that sees a non-null handler and reused
     * afterwards; later passes only repoint them at the current handler.
     */
    private AfterTextChangedImpl mImproveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mImproveHandlerOnViewClickAndroidViewViewOnClickListener;
    @NonNull
    public final EditText nick;
    @NonNull
    public final ImageView upHeadPhoto;
    /**
     * Dirty bits: 0x1 means the handler changed and 0x2 means a full rebind was requested.
     * Starting at -1 sets every bit, so pending work is reported even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDbImproveInformationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array whose indices are fixed by the layout: slot 0 is the scroll view
        // root, slot 1 the photo image, slot 2 the nickname field and slot 8 the finish button.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.boy = (ImageView) bindings[4];
        // Each view's binding tag is cleared once the view is captured in its field.
        this.boy.setTag(null);
        this.btnFinish = (TextView) bindings[8];
        this.btnFinish.setTag(null);
        this.checkBirthDay = (TextView) bindings[3];
        this.checkBirthDay.setTag(null);
        this.checkCity = (TextView) bindings[7];
        this.checkCity.setTag(null);
        this.checkHeight = (TextView) bindings[6];
        this.checkHeight.setTag(null);
        this.girl = (ImageView) bindings[5];
        this.girl.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nick = (EditText) bindings[2];
        this.nick.setTag(null);
        this.upHeadPhoto = (ImageView) bindings[1];
        this.upHeadPhoto.setTag(null);
        // Associates the root view with this binding.
        setRootTag(root);
        // Queues the first pass, which installs listeners at once if a handler is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but nothing is lost because
                // executeBindings tests both bits through the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind queues executeBindings instead of running it at once, so several changes
        // made together are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, so the result stays true from construction until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 10 is accepted. Any other id leaves the binding unchanged and
            // returns false.
            if (10 == variableId) {
                setImproveHandler((DBImproveInformationActivity.ImproveInformationHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setImproveHandler(@Nullable com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler ImproveHandler) {
        this.mImproveHandler = ImproveHandler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit while marking the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 10 changed before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler getImproveHandler() {
        return mImproveHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes 0 to the superclass, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setter that runs while this pass is applying
            // views sets fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // improveHandler != null
        boolean improveHandlerJavaLangObjectNull = false;
        com.fennora.driftingbottle.db_activity.DBImproveInformationActivity.ImproveInformationHandler improveHandler = mImproveHandler;
        OnClickListenerImpl improveHandlerOnViewClickAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // The 0x3 mask covers both bits, so a handler change and a full invalidate take the same
        // path. Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // listeners are built if a handler is set and cleared if it is null.
        if (((dirtyFlags & 0x3L) != 0)) {
            improveHandlerJavaLangObjectNull = (improveHandler) != (null);
            if (improveHandlerJavaLangObjectNull) {

                // Creates the click adapter only once and keeps it in the field.
                if (mImproveHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                    improveHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mImproveHandlerOnViewClickAndroidViewViewOnClickListener = improveHandlerOnViewClickAndroidViewViewOnClickListener;
                } else {
                    improveHandlerOnViewClickAndroidViewViewOnClickListener = mImproveHandlerOnViewClickAndroidViewViewOnClickListener;
                }
                // The return value is ignored because the handler was just checked to be non-null,
                // so setValue returns this same instance.
                improveHandlerOnViewClickAndroidViewViewOnClickListener.setValue(improveHandler);

                if (mImproveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                    improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    mImproveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                } else {
                    improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mImproveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                }
                improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(improveHandler);
            }
        }
        // With a null handler both locals stay null, so every view below loses its click listener
        // and the nickname loses its watcher instead of calling an old handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boy.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.btnFinish.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkBirthDay.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkCity.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.checkHeight.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied; the before, during and inverse callbacks
            // are null, so the handler hears about each edit after it has been applied.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, improveHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (InverseBindingListener)null);
            this.upHeadPhoto.setOnClickListener(improveHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance serves every clickable view; the clicked view is passed on so the handler
         * can tell them apart.
         */
        private DBImproveInformationActivity.ImproveInformationHandler value;
        public OnClickListenerImpl setValue(DBImproveInformationActivity.ImproveInformationHandler value) {
            this.value = value;
            // Returns null for a null handler, so a caller can install the result directly and end
            // up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a non-null handler, which holds because the binding installs this adapter
            // only after checking for one.
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private DBImproveInformationActivity.ImproveInformationHandler value;
        public AfterTextChangedImpl setValue(DBImproveInformationActivity.ImproveInformationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    @NonNull
    public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the form's layout under the optional parent and returns the
        // binding it creates for the root.
        return DataBindingUtil.<ActivityDbImproveInformationBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.activity_db_improve_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbImproveInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the root through
        // bind.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.activity_db_improve_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDbImproveInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbImproveInformationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this form's layout tag; a view from another layout, or one with no
        // tag, fails here before any field is cast.
        if (!"layout/activity_db_improve_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbImproveInformationBinding(bindingComponent, view);
    }
}
