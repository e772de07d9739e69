/*
 * Binds the in-app web page layout to a handler so that taps on the back area, ivBack, reach it.
 * bind and the inflate overloads check the root tag. The constructor then maps six views into
 * fields and schedules a first pass. setWebHandler stores the handler and sets dirty bit 0.
 * executeBindings snapshots and clears the flags under a lock and installs a shared
 * OnClickListenerImpl on ivBack, or null when there is no handler.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBWebActivity;

public class ActivityDbWebBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids cover fl_head, tv_title, webView and progress at slots 2 to 5. Slot 0 (root) and
        // slot 1 (ivBack) are located by their binding tags.
        sViewsWithIds.put(R.id.fl_head, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    public final LinearLayout flHead;
    @NonNull
    public final LinearLayout ivBack;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private DBWebActivity.WebHandler mWebHandler;
    /**
     * Reused across passes; only its target handler changes via setValue.
     */
    private OnClickListenerImpl mWebHandlerOnViewClickAndroidViewViewOnClickListener;

    public ActivityDbWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flHead = (LinearLayout) bindings[2];
        this.ivBack = (LinearLayout) bindings[1];
        // Clears the tag that identified ivBack during mapping.
        this.ivBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        // Ensures a first pass runs, giving ivBack a defined listener state even without a
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 1 (0x2) is not tied to a variable; it exists so a full invalidation
                    // passes the 0x3 test in executeBindings.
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
        // 18 is the only id accepted; anything else returns false and changes nothing.
        if (18 == variableId) {
            setWebHandler((DBWebActivity.WebHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebHandler(@Nullable DBWebActivity.WebHandler WebHandler) {
        this.mWebHandler = WebHandler;
        synchronized(this) {
            // Locked because executeBindings reads and resets the same flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public DBWebActivity.WebHandler getWebHandler() {
        return mWebHandler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DBWebActivity.WebHandler webHandler = mWebHandler;
        // Remains null for a null handler, which clears any listener on ivBack.
        OnClickListenerImpl webHandlerOnViewClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
        if (webHandler != null) {
            // read webHandler::onViewClick
            if (mWebHandlerOnViewClickAndroidViewViewOnClickListener == null) {
                mWebHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            webHandlerOnViewClickAndroidViewViewOnClickListener = mWebHandlerOnViewClickAndroidViewViewOnClickListener.setValue(webHandler);
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after construction and after every setWebHandler, because each sets a bit
            // inside 0x3.
            this.ivBack.setOnClickListener(webHandlerOnViewClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webHandler
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityDbWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_db_web, null, false), bindingComponent);
    }
    public static ActivityDbWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDbWebBinding>inflate(inflater, R.layout.activity_db_web, root, attachToRoot, bindingComponent);
    }
    public static ActivityDbWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDbWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout fails here rather than producing wrongly cast fields.
        if (!"layout/activity_db_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDbWebBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements View.OnClickListener{
        private DBWebActivity.WebHandler value;
        public OnClickListenerImpl setValue(DBWebActivity.WebHandler aValue) {
            this.value = aValue;
            // Returning null for a null handler means the result can be passed directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // An instance is only installed after setValue received a non-null handler.
            this.value.onViewClick(arg0);
        }
    }
}
