/*
 * Binds the profile-edit form and routes seven click targets and the nickname field to one
 * EditInfoHandler. All ten views, root included, are found through their layout tags, because no
 * view is mapped by id. setEditHandler sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits under the lock and, when either was set, puts one shared click
 * listener on every clickable view and one after-text watcher on nick. Both listener objects are
 * created once, the first time a non-null handler is bound, and each later pass only retargets
 * them.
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

import com.fennora.driftingbottle.db_activity.DBEditInfoActivity;

/**
 * Binds one EditInfoHandler to the profile form. Eight views forward their clicks to it, and the
 * nickname field forwards text edits to it.
 */
public class ActivityDbEditInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView back;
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
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText nick;
    @NonNull
    public final ImageView upHeadPhoto;
    // variables
    @Nullable
    private DBEditInfoActivity.EditInfoHandler mEditHandler;
    // listeners
    private OnClickListenerImpl mEditHandlerOnViewClickAndroidViewViewOnClickListener;
    /**
     * Cached so repeated rebinds retarget the same watcher instead of building a new one each
     * pass.
     */
    private AfterTextChangedImpl mEditHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDbEditInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 10 slots: 0 is the root LinearLayout and 1 to 9 are the tagged views, in the
        // order the fields below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        // Each setTag(null) drops the tag used only to locate the view during mapBindings.
        this.back.setTag(null);
        this.boy = (ImageView) bindings[4];
        this.boy.setTag(null);
        this.btnFinish = (TextView) bindings[9];
        this.btnFinish.setTag(null);
        this.checkBirthDay = (TextView) bindings[6];
        this.checkBirthDay.setTag(null);
        this.checkCity = (TextView) bindings[8];
        this.checkCity.setTag(null);
        this.checkHeight = (TextView) bindings[7];
        this.checkHeight.setTag(null);
        this.girl = (ImageView) bindings[5];
        this.girl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick = (EditText) bindings[3];
        this.nick.setTag(null);
        this.upHeadPhoto = (ImageView) bindings[2];
        this.upHeadPhoto.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every listener, even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 already covers whatever 0x1 meant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 7 and casts the value to EditInfoHandler, so an object of another type
        // with that id throws ClassCastException.
        boolean variableSet = true;
        // 7 is editHandler in DataBinderMapperImpl's table.
        if (7 == variableId) {
            setEditHandler((DBEditInfoActivity.EditInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditHandler(@Nullable DBEditInfoActivity.EditInfoHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            // Updated under the lock that executeBindings uses, so the bit is not lost between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules the work; the listeners change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked here (the super call passes 0 of
        // them).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a handler set during the pass raises new bits and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        DBEditInfoActivity.EditInfoHandler editHandler = mEditHandler;
        OnClickListenerImpl editHandlerOnViewClickListener = null;
        AfterTextChangedImpl editHandlerOnAfterTextChanged = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (editHandler != null) {
                    // read editHandler::onViewClick
                    
                        if (mEditHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                            mEditHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the cached listener itself, now bound to editHandler,
                        // or null when editHandler is null.
                        editHandlerOnViewClickListener = mEditHandlerOnViewClickAndroidViewViewOnClickListener.setValue(editHandler);
                    // read editHandler::onAfterTextChanged
                    
                        if (mEditHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mEditHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        editHandlerOnAfterTextChanged = mEditHandlerOnAfterTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(editHandler);
                }
        }
        // The same bits are tested again, so one handler change rewires all eight views together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(editHandlerOnViewClickListener);
            this.boy.setOnClickListener(editHandlerOnViewClickListener);
            this.btnFinish.setOnClickListener(editHandlerOnViewClickListener);
            this.checkBirthDay.setOnClickListener(editHandlerOnViewClickListener);
            this.checkCity.setOnClickListener(editHandlerOnViewClickListener);
            this.checkHeight.setOnClickListener(editHandlerOnViewClickListener);
            this.girl.setOnClickListener(editHandlerOnViewClickListener);
            // The library adapter replaces the watcher it added before; with all four callbacks
            // null, nick is left with none from this binding.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nick, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, editHandlerOnAfterTextChanged, (InverseBindingListener)null);
            this.upHeadPhoto.setOnClickListener(editHandlerOnViewClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBEditInfoActivity.EditInfoHandler value;
        public OnClickListenerImpl setValue(DBEditInfoActivity.EditInfoHandler value) {
            this.value = value;
            // A null handler yields a null listener, so a click is never sent to a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onViewClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private DBEditInfoActivity.EditInfoHandler value;
        public AfterTextChangedImpl setValue(DBEditInfoActivity.EditInfoHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Runs after each edit to nick and hands the edited text straight to the handler.
            this.value.onAfterTextChanged(arg0); 
        }
    }
}
