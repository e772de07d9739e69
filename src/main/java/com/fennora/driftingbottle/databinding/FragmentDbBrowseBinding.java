/*
 * Connects the inflated fragment_db_browse layout to typed view fields and sends clicks on
 * browseTabOne, browseTabTwo and signatureBtn to a single BrowseHandler. A caller supplies the
 * handler through setBrowseHandle, or through setVariable with id 2. That sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later copies and clears the flags under the
 * same lock, then attaches one shared OnClickListenerImpl to the three views. The static inflate
 * and bind methods all end in the constructor, which maps the views and calls invalidateAll so
 * that the first rebind sets the click listeners.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;

public class FragmentDbBrowseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that are found by id rather than by binding tag, each paired with its slot in the
        // bindings array. Slots 0 to 3 are taken by the root and the three clickable TextViews, so
        // these use 4 to 6.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.fl_banner, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    // views

    @NonNull

    public final TextView browseTabOne;

    @NonNull

    public final TextView browseTabTwo;

    @NonNull

    public final FrameLayout flBanner;

    @NonNull
    private final LinearLayout root;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final TextView signatureBtn;

    @NonNull

    public final ViewPager viewPager;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setBrowseHandle((com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBrowseHandle(@Nullable com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler BrowseHandle) {
        this.mBrowseHandle = BrowseHandle;
        // Bit 0x1 is what makes the next executeBindings reassign the listeners. A null handler is
        // allowed here and ends with the listeners being cleared.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler getBrowseHandle() {
        return mBrowseHandle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it. The 0x3 mask in executeBindings also tests bit
            // 0x2, so a full invalidation reassigns the listeners whether or not a handler was
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including 0x1 left by the setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentDbBrowseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root LinearLayout, 1 to 3 are the clickable TextViews, and 4 to 6
        // are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.browseTabOne = (TextView) bindings[2];
        // Tags are cleared only on the root and the three clickable views; the views in slots 4 to
        // 6 are left as they are.
        this.browseTabOne.setTag(null);
        this.browseTabTwo = (TextView) bindings[3];
        this.browseTabTwo.setTag(null);
        this.flBanner = (FrameLayout) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.signatureBtn = (TextView) bindings[1];
        this.signatureBtn.setTag(null);
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor body's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -0x1L;
    @Nullable
    private com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler mBrowseHandle;
    @Nullable
    private com.fennora.driftingbottle.databinding.FragmentDbBrowseBinding.OnClickListenerImpl mBrowseHandleClickListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter call made during this pass sets a
        // fresh bit and causes another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener browseHandleClickListener = null;
        com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler browseHandle = mBrowseHandle;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so with a handler
        // present the listener is prepared. With a null handler this block is skipped and the
        // local stays null.
        if ((dirtyFlags & 0x3L) != 0 && browseHandle != null) {



                if (mBrowseHandleClickListener == null) {
                    mBrowseHandleClickListener = new OnClickListenerImpl();
                }
                browseHandleClickListener = mBrowseHandleClickListener.setValue(browseHandle);
        }
        // This runs even when the handler is null, so clearing the handler also removes the click
        // listeners from all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.browseTabOne.setOnClickListener(browseHandleClickListener);
            this.browseTabTwo.setOnClickListener(browseHandleClickListener);
            this.signatureBtn.setOnClickListener(browseHandleClickListener);
        }
    }
    @NonNull
    public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDbBrowseBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.fragment_db_browse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.fragment_db_browse, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDbBrowseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbBrowseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of fragment_db_browse must carry exactly this tag. Any other view, including
        // one whose tag is null, is rejected with a RuntimeException.
        if (!"layout/fragment_db_browse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDbBrowseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): browseHandle
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the one handler can tell the three sources
            // apart.
            this.value.onViewClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_fragment.DBBrowseFragment.BrowseHandler value) {
            this.value = value; 
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener and so clear it.
            return value == null ? null : this;
        }
    }
}
