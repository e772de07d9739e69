/*
 * Binds the study certification layout to a DBStudyCertificationActivity.StudyHandler. The
 * constructor pulls the views out of the inflated tree, and a single listener forwarding to the
 * handler's onViewClick is put on the back, submit, degree chooser and photo views. Handler
 * changes and invalidation set bits in mDirtyFlags and request a rebind; executeBindings reads and
 * clears the bits, then attaches the listener or clears it when no handler exists. The static
 * inflate and bind methods build instances and refuse a root whose tag names another layout.
 */
package com.fennora.driftingbottle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBStudyCertificationActivity;

public class ActivityStudyCertificationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four views looked up by resource id and stored at slots 5 to 8; none of them is
        // clickable through this binding.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.text, 8);
    }
    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LinearLayout chooseDegree;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView upPhoto;
    // variables
    @Nullable
    private DBStudyCertificationActivity.StudyHandler mStudyHandler;
    // listeners
    private OnClickListenerImpl mStudyHandlerOnViewClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStudyCertificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: index 0 is the root, 1 to 4 are tagged clickable views, and 5 to 8 come from
        // sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[5];
        this.back = (ImageView) bindings[1];
        this.back.setTag(null);
        this.btnSubmit = (TextView) bindings[4];
        this.btnSubmit.setTag(null);
        this.chooseDegree = (LinearLayout) bindings[2];
        // Drops the lookup tag so the view carries no leftover marker after binding.
        this.chooseDegree.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // text and title are exposed for the activity to fill; this binding never writes to them.
        this.text = (TextView) bindings[8];
        this.title = (TextView) bindings[7];
        this.toolBar = (Toolbar) bindings[6];
        this.upPhoto = (ImageView) bindings[3];
        this.upPhoto.setTag(null);
        setRootTag(root);
        // The first rebind runs with no handler yet, so the four clickable views start with null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; it overwrites the flags, and the 0x3 mask below
                // still sees it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which includes the all-ones value set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles variable id 16 only; for other ids it returns false without changing state.
        if (16 == variableId) {
            setStudyHandler((DBStudyCertificationActivity.StudyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudyHandler(@Nullable DBStudyCertificationActivity.StudyHandler StudyHandler) {
        this.mStudyHandler = StudyHandler;
        synchronized(this) {
            // Sets 0x1 for a handler change, ORed so an outstanding 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public DBStudyCertificationActivity.StudyHandler getStudyHandler() {
        return mStudyHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read-and-reset happens under the lock so bits set during this pass mark another
            // pass instead of vanishing.
            mDirtyFlags = 0;
        }
        DBStudyCertificationActivity.StudyHandler studyHandler = mStudyHandler;
        OnClickListenerImpl studyHandlerOnViewClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // No handler means no listener: the null falls through to setOnClickListener and
                // removes any earlier one.
                if (studyHandler != null) {
                    // read studyHandler::onViewClick
                    
                        if (mStudyHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                            // Created on first need and reused, so swapping handlers only updates
                            // the wrapper's value field.
                            mStudyHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        studyHandlerOnViewClickListener = mStudyHandlerOnViewClickAndroidViewViewOnClickListener.setValue(studyHandler);
                }
        }
        // Example: flags 0x3 after construction plus setStudyHandler give 0x3 & 0x3 = 3, so all
        // four views are rebound once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(studyHandlerOnViewClickListener);
            this.btnSubmit.setOnClickListener(studyHandlerOnViewClickListener);
            this.chooseDegree.setOnClickListener(studyHandlerOnViewClickListener);
            this.upPhoto.setOnClickListener(studyHandlerOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBStudyCertificationActivity.StudyHandler value;
        public OnClickListenerImpl setValue(DBStudyCertificationActivity.StudyHandler value) {
            this.value = value;
            // Gives null for a null handler, so no wrapper is attached that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // One handler method serves back, submit, degree choice and photo upload, and receives
            // the clicked view to tell them apart.
            this.value.onViewClick(arg0); 
        }
    }

    @NonNull
    public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityStudyCertificationBinding>inflate(inflater, R.layout.activity_study_certification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then runs the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.activity_study_certification, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStudyCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudyCertificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag naming any other layout, or a null tag, throws, and the message reports the
        // tag found.
        if (!"layout/activity_study_certification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStudyCertificationBinding(bindingComponent, view);
    }
}
