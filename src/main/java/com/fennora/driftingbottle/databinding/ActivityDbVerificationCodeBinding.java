/*
 * Connects the verification-code screen's layout to a handler so that taps on the previous image
 * reach it. bind and the inflate overloads check the root tag and construct the binding. The
 * constructor maps the four views into fields and queues a first pass. setVcHandler records the
 * handler and sets dirty bit 0. executeBindings takes and clears the flags under a lock, then puts
 * a reused OnClickListenerImpl on previous, or null when no handler is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBVerificationCodeActivity;
import com.tuo.customview.VerificationCodeView;

public class ActivityDbVerificationCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only phone_number and verificationView are found by id, in slots 2 and 3. Slot 0 is the
        // root and slot 1 is previous, both found through their binding tags.
        sViewsWithIds.put(R.id.phone_number, 2);
        sViewsWithIds.put(R.id.verificationView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView phoneNumber;
    @NonNull
    public final ImageView previous;
    @NonNull
    public final VerificationCodeView verificationView;
    // variables
    @Nullable
    private DBVerificationCodeActivity.VerificationCodeHandler mVcHandler;
    /**
     * Created once, on the first pass with a non-null handler; later passes only retarget it.
     */
    private OnClickListenerImpl mVcHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbVerificationCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber = (TextView) bindings[2];
        this.previous = (ImageView) bindings[1];
        // Drops the tag that mapBindings used to find previous.
        this.previous.setTag(null);
        this.verificationView = (VerificationCodeView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 1 (0x2) belongs to no variable. It lets a full invalidation reach the
                    // listener code, which tests 0x3.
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
        // Variable id 1 is the only one handled; other ids change nothing and return false.
        if (1 == variableId) {
            setVcHandler((DBVerificationCodeActivity.VerificationCodeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVcHandler(@Nullable DBVerificationCodeActivity.VerificationCodeHandler VcHandler) {
        this.mVcHandler = VcHandler;
        synchronized(this) {
            // Guarded by the same lock executeBindings uses to snapshot and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change with the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public DBVerificationCodeActivity.VerificationCodeHandler getVcHandler() {
        return mVcHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBVerificationCodeActivity.VerificationCodeHandler vcHandler = mVcHandler;
        // Left null when vcHandler is null, so previous loses any earlier listener.
        OnClickListenerImpl vcHandlerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
        if (vcHandler != null) {
            // read vcHandler::onViewClick
            if (mVcHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                mVcHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // Example: with handler v set, 0x1 & 0x3 is non-zero, so the cached listener is
            // pointed at v and installed. After setVcHandler(null), the next pass installs null
            // instead.
            vcHandlerOnViewClickAndroidViewViewOnClickListener = mVcHandlerOnViewClickAndroidViewViewOnClickListener.setValue(vcHandler);
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.previous.setOnClickListener(vcHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vcHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityDbVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_db_verification_code, null, false), bindingComponent);
    }
    public static ActivityDbVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDbVerificationCodeBinding>inflate(inflater, R.layout.activity_db_verification_code, root, attachToRoot, bindingComponent);
    }
    public static ActivityDbVerificationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbVerificationCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not match this layout, before any view is cast.
        if (!"layout/activity_db_verification_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbVerificationCodeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private DBVerificationCodeActivity.VerificationCodeHandler value;
        public OnClickListenerImpl setValue(DBVerificationCodeActivity.VerificationCodeHandler aValue) {
            this.value = aValue;
            // A null handler yields null, which setOnClickListener takes as removing the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
}
