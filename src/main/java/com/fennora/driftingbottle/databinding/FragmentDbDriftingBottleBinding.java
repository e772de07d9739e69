/*
 * Connects the inflated fragment_db_drifting_bottle layout to a root RelativeLayout and two
 * TextViews, getBottle and putBottle, and sends clicks on both to one DriftingBottleHandler. The
 * handler arrives through setDriftingBottleHandler, or through setVariable with id 6. Either path
 * sets bit 0x1 in mDirtyFlags, raises property change 6 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock and assigns a single reusable OnClickListenerImpl
 * to both views. The inflate and bind entry points all end in the constructor, which maps the
 * three views and invalidates everything.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FragmentDbDriftingBottleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every mapped view in this layout is located through its binding tag; none is
     * found by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull

    public final TextView getBottle;

    @NonNull
    private final RelativeLayout root;

    @NonNull

    public final TextView putBottle;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the only variable this binding knows. Other ids return false and leave the
        // handler untouched.
        if (6 == variableId) {
            setDriftingBottleHandler((com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDriftingBottleHandler(@Nullable com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler DriftingBottleHandler) {
        this.mDriftingBottleHandler = DriftingBottleHandler;
        // Marking bit 0x1 before requesting the rebind is what lets executeBindings pass its 0x3
        // mask test and update the listeners.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler getDriftingBottleHandler() {
        return mDriftingBottleHandler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, dropping any earlier bits. This is harmless because
            // 0x2 alone already satisfies the 0x3 mask, and executeBindings reads the handler
            // field directly.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, and again after each
            // setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentDbDriftingBottleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, 1 is getBottle and 2 is putBottle.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.getBottle = (TextView) bindings[1];
        // Each mapped view has its tag cleared once it has been stored in its field.
        this.getBottle.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.putBottle = (TextView) bindings[2];
        this.putBottle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Begins as -1, then the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -0x1L;
    @Nullable
    private com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler mDriftingBottleHandler;
    @Nullable
    private com.fennora.driftingbottle.databinding.FragmentDbDriftingBottleBinding.OnClickListenerImpl mDriftingBottleHandlerClickListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed atomically, so a handler change racing with this
        // pass leaves a nonzero flag behind for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener driftingBottleHandlerClickListener = null;
        com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler driftingBottleHandler = mDriftingBottleHandler;

        // Example: after setDriftingBottleHandler(h) the flags hold 0x1, and 0x1 & 0x3 = 1, so the
        // listener is pointed at h. If h is null, the listener local remains null.
        if ((dirtyFlags & 0x3L) != 0 && driftingBottleHandler != null) {



                if (mDriftingBottleHandlerClickListener == null) {
                    mDriftingBottleHandlerClickListener = new OnClickListenerImpl();
                }
                driftingBottleHandlerClickListener = mDriftingBottleHandlerClickListener.setValue(driftingBottleHandler);
        }
        // Uses the same mask without the null check, so a null handler clears the click listeners
        // on both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {

            this.getBottle.setOnClickListener(driftingBottleHandlerClickListener);
            this.putBottle.setOnClickListener(driftingBottleHandlerClickListener);
        }
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed to fragment_db_drifting_bottle; the parent and attach arguments
        // are passed through unchanged.
        return DataBindingUtil.<FragmentDbDriftingBottleBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.fragment_db_drifting_bottle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.fragment_db_drifting_bottle, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbDriftingBottleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this tag comparison and raises a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_db_drifting_bottle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDbDriftingBottleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): driftingBottleHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, letting one handler distinguish getBottle from putBottle.
            this.value.onViewClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_fragment.DBDriftingBottleFragment.DriftingBottleHandler value) {
            this.value = value; 
            // Yields null for a null handler, so callers can clear the views' listeners with the
            // same call.
            return value == null ? null : this;
        }
    }
}
