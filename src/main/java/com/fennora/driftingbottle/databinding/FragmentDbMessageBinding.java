/*
 * Maps the inflated fragment_db_message layout to a root LinearLayout, a noMessage TextView and a
 * RecyclerView, and holds a MessageHandle that callers can set and read back. Unlike the other
 * bindings in this package, it routes no clicks. setMessageHandle only stores the handle: it sets
 * no dirty bit and requests no rebind. executeBindings only reads and clears mDirtyFlags without
 * touching any view. Instances come from the static inflate and bind methods, which all reach the
 * constructor through a tag check.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;

public class FragmentDbMessageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // noMessage and recyclerView are found by id and placed in slots 1 and 2, after the root
        // in slot 0.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.no_message, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views

    @NonNull
    private final LinearLayout root;

    @NonNull

    public final TextView noMessage;

    @NonNull

    public final RecyclerView recyclerView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 13 and reports false for every other id.
        if (13 == variableId) {
            setMessageHandle((com.fennora.driftingbottle.db_fragment.DBMessageFragment.MessageHandle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessageHandle(@Nullable com.fennora.driftingbottle.db_fragment.DBMessageFragment.MessageHandle MessageHandle) {
        // Only the field is written, so hasPendingBindings is unaffected by this call.
        this.mMessageHandle = MessageHandle;
    }

    @Nullable
    public com.fennora.driftingbottle.db_fragment.DBMessageFragment.MessageHandle getMessageHandle() {
        return mMessageHandle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x2 bit is set only so that hasPendingBindings returns true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the executeBindings that follows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentDbMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two id-mapped views at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; noMessage and recyclerView keep theirs.
        this.root.setTag(null);
        this.noMessage = (TextView) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Initially every bit is set, but the constructor's invalidateAll leaves it at 0x2.
     */
    private long mDirtyFlags = -0x1L;
    @Nullable
    private com.fennora.driftingbottle.db_fragment.DBMessageFragment.MessageHandle mMessageHandle;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset atomically. Nothing else happens in this pass, because no
        // view here depends on the handle.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDbMessageBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.fragment_db_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs bind so the root tag check still applies.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.fragment_db_message, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDbMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's expected tag, including a null
        // tag, by throwing a RuntimeException.
        if (!"layout/fragment_db_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDbMessageBinding(bindingComponent, view);
    }
}
