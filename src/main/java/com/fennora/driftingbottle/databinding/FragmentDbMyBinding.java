/*
 * Connects the inflated fragment_db_my layout, rooted in a NestedScrollView, to typed fields and
 * routes clicks on four LinearLayout rows (edit, certification, feedback, setting) to one
 * MyHandler. The my, photo and nick views are exposed as fields but receive no binding. The
 * handler comes through setMyHandler, or through setVariable with id 14. This sets bit 0x1, raises
 * property change 14 and requests a rebind. executeBindings then takes the flags under the lock
 * and assigns one shared OnClickListenerImpl to all four rows. The static inflate and bind methods
 * all finish in the constructor, which maps eight views and invalidates everything.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;

public class FragmentDbMyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // my, photo and nick are located by id and placed in slots 5 to 7, after the root at 0 and
        // the four clickable rows at 1 to 4.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.my, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.nick, 7);
    }

    // views

    @NonNull

    public final LinearLayout certification;

    @NonNull

    public final LinearLayout edit;

    @NonNull

    public final LinearLayout feedback;

    @NonNull
    private final NestedScrollView root;

    @NonNull

    public final TextView my;

    @NonNull

    public final TextView nick;

    @NonNull

    public final ImageView photo;

    @NonNull

    public final LinearLayout setting;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is handled; any other id returns false with no side effects.
        if (14 == variableId) {
            setMyHandler((com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMyHandler(@Nullable com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler MyHandler) {
        this.mMyHandler = MyHandler;
        // Bit 0x1 plus the rebind request make the next executeBindings update all four row
        // listeners, including clearing them when the handler is null.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler getMyHandler() {
        return mMyHandler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 makes the next pass pass its 0x3 test even if no handler has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, whether 0x1 from the setter or 0x2 from invalidation, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentDbMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 edit, 2 certification, 3 feedback, 4 setting, and 5 to 7
        // the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.certification = (LinearLayout) bindings[2];
        // Tags are cleared on the root and the four clickable rows; my, nick and photo keep
        // whatever tags they have.
        this.certification.setTag(null);
        this.edit = (LinearLayout) bindings[1];
        this.edit.setTag(null);
        this.feedback = (LinearLayout) bindings[3];
        this.feedback.setTag(null);
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.my = (TextView) bindings[5];
        this.nick = (TextView) bindings[7];
        this.photo = (ImageView) bindings[6];
        this.setting = (LinearLayout) bindings[4];
        this.setting.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    private long mDirtyFlags = -0x1L;
    @Nullable
    private com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler mMyHandler;
    /**
     * Built lazily on the first non-null handler and reused afterwards, so all four rows share one
     * listener instance.
     */
    @Nullable
    private com.fennora.driftingbottle.databinding.FragmentDbMyBinding.OnClickListenerImpl mMyHandlerClickListener;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a concurrent setMyHandler call
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myHandlerClickListener = null;
        com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler myHandler = mMyHandler;

        // Example: the first pass sees 0x2, and 0x2 & 0x3 = 2. With a handler present the listener
        // is retargeted to it; without one, the block is skipped and null is kept.
        if ((dirtyFlags & 0x3L) != 0 && myHandler != null) {



                if (mMyHandlerClickListener == null) {
                    mMyHandlerClickListener = new OnClickListenerImpl();
                }
                myHandlerClickListener = mMyHandlerClickListener.setValue(myHandler);
        }
        // The null case falls through to here as well, so removing the handler strips the click
        // listeners from every row.
        if ((dirtyFlags & 0x3L) != 0) {

            this.certification.setOnClickListener(myHandlerClickListener);
            this.edit.setOnClickListener(myHandlerClickListener);
            this.feedback.setOnClickListener(myHandlerClickListener);
            this.setting.setOnClickListener(myHandlerClickListener);
        }
    }
    @NonNull
    public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDbMyBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.fragment_db_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and validates the root tag through bind.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.fragment_db_my, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDbMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDbMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries this layout's expected tag, so a view
        // from another layout cannot be bound here.
        if (!"layout/fragment_db_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDbMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked row, so the single handler can tell the four rows apart.
            this.value.onViewClick(arg0); 
        }
        public OnClickListenerImpl setValue(com.fennora.driftingbottle.db_fragment.DBMyFragment.MyHandler value) {
            this.value = value; 
            // A null value yields null, so the caller's setOnClickListener calls remove the
            // listeners.
            return value == null ? null : this;
        }
    }
}
