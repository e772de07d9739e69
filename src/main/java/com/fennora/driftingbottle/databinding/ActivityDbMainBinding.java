/*
 * Binds a main-screen handler to a four-tab bar: each tab container sends its clicks to the
 * handler's onViewClick through one shared click adapter. Each tab's indicator and text views, and
 * the frame layout, are exposed as fields but get no listener or value from this class. Setting
 * the handler marks a dirty bit and queues a rebind. executeBindings later installs the listener
 * on the tabs, or removes it when the handler is null. Static inflate and bind methods create the
 * binding from the main layout or from an already inflated root.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBMainActivity;

public class ActivityDbMainBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Nine views are looked up by id into slots 5 to 13; slots 0 to 4 hold the root and the four
     * tab containers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.tab_one_indicators, 6);
        sViewsWithIds.put(R.id.tab_one_text, 7);
        sViewsWithIds.put(R.id.tab_two_indicators, 8);
        sViewsWithIds.put(R.id.tab_two_text, 9);
        sViewsWithIds.put(R.id.tab_three_indicators, 10);
        sViewsWithIds.put(R.id.tab_three_text, 11);
        sViewsWithIds.put(R.id.tab_four_indicators, 12);
        sViewsWithIds.put(R.id.tab_four_text, 13);
    }
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    private DBMainActivity.MainHandler mMainHandler;
    /**
     * Created on the first pass that sees a non-null handler and reused by later passes.
     */
    private OnClickListenerImpl mMainHandlerOnViewClickAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout tabFour;
    @NonNull
    public final View tabFourIndicators;
    @NonNull
    public final TextView tabFourText;
    @NonNull
    public final RelativeLayout tabOne;
    @NonNull
    public final View tabOneIndicators;
    @NonNull
    public final TextView tabOneText;
    @NonNull
    public final RelativeLayout tabThree;
    @NonNull
    public final View tabThreeIndicators;
    @NonNull
    public final TextView tabThreeText;
    @NonNull
    public final RelativeLayout tabTwo;
    @NonNull
    public final View tabTwoIndicators;
    @NonNull
    public final TextView tabTwoText;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 a full rebind; -1 keeps every bit set until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityDbMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: slot 0 is the root, slots 1 to 4 are tabs one to four in order, and the
        // rest come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only slots 0 to 4 are cleared.
        this.frameLayout = (FrameLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabFour = (RelativeLayout) bindings[4];
        this.tabFour.setTag(null);
        this.tabFourIndicators = (View) bindings[12];
        this.tabFourText = (TextView) bindings[13];
        this.tabOne = (RelativeLayout) bindings[1];
        this.tabOne.setTag(null);
        this.tabOneIndicators = (View) bindings[6];
        this.tabOneText = (TextView) bindings[7];
        this.tabThree = (RelativeLayout) bindings[3];
        this.tabThree.setTag(null);
        this.tabThreeIndicators = (View) bindings[10];
        this.tabThreeText = (TextView) bindings[11];
        this.tabTwo = (RelativeLayout) bindings[2];
        this.tabTwo.setTag(null);
        this.tabTwoIndicators = (View) bindings[8];
        this.tabTwoText = (TextView) bindings[9];
        setRootTag(root);
        // Queues the first pass, so tab clicks work as soon as a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending 0x1, which is still covered because both bits share the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 12 is accepted; other ids return false.
            if (12 == variableId) {
                setMainHandler((DBMainActivity.MainHandler) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMainHandler(@Nullable com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 while recording the handler change.
            mDirtyFlags |= 0x1L;
        }
        // Property 12 is announced to observers before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler getMainHandler() {
        return mMainHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to rebind on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a handler set during this pass queue another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainHandler != null
        boolean mainHandlerJavaLangObjectNull = false;
        com.fennora.driftingbottle.db_activity.DBMainActivity.MainHandler mainHandler = mMainHandler;
        OnClickListenerImpl mainHandlerOnViewClickAndroidViewViewOnClickListener = null;

        // Example: after setMainHandler(h) the flags are 0x1, 0x1 & 0x3 = 1, so the adapter is
        // pointed at h and installed on all four tabs.
        if (((dirtyFlags & 0x3L) != 0)) {
            mainHandlerJavaLangObjectNull = (mainHandler) != (null);
            if (mainHandlerJavaLangObjectNull) {


                // Creates the adapter once; afterwards the same instance is only repointed.
                if (mMainHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                    mainHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mMainHandlerOnViewClickAndroidViewViewOnClickListener = mainHandlerOnViewClickAndroidViewViewOnClickListener;
                } else {
                    mainHandlerOnViewClickAndroidViewViewOnClickListener = mMainHandlerOnViewClickAndroidViewViewOnClickListener;
                }
                // The returned instance is not needed because the handler is non-null here.
                mainHandlerOnViewClickAndroidViewViewOnClickListener.setValue(mainHandler);
            }
        }
        // With a null handler the local stays null, which removes the click listener from every
        // tab.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabFour.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabOne.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabThree.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
            this.tabTwo.setOnClickListener(mainHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DBMainActivity.MainHandler value;
        public OnClickListenerImpl setValue(DBMainActivity.MainHandler value) {
            this.value = value;
            // Null for a null handler, so installing the result means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only after a non-null handler was set, since the binding checks for one before
            // installing this adapter.
            this.value.onViewClick(arg0); 
        }
    }
    @NonNull
    public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the main layout under the optional parent and returns the
        // binding for its root.
        return DataBindingUtil.<ActivityDbMainBinding>inflate(inflater, com.fennora.driftingbottle.R.layout.activity_db_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root through bind.
        return bind(inflater.inflate(com.fennora.driftingbottle.R.layout.activity_db_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDbMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDbMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with no tag at all, is rejected before any view is
        // cast.
        if (!"layout/activity_db_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbMainBinding(bindingComponent, view);
    }

}
