/*
 * Wires SettingActivity's eight bound fields to views in source. Clicks on six of them (back,
 * feedback, agreement, privacy, log-out, log-off) go to onViewClicked. flHead and version are only
 * looked up and get no listener. Each clickable view is stored in its own field so unbind can
 * remove its listener later. Unbind also nulls target and every bound field, which leaves this
 * object unusable. If any id is absent from the layout, the constructor throws with a message
 * naming the field and the method.
 */
package com.valrolor.faptc.db_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View backView;

  public View feedBackView;

  public View agreementView;

  public View privacyView;

  public View logoutView;

  public View logoffView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Using findRequiredView and then castView keeps the untyped view for the listener field while
    // still checking the field's declared type.
    view = Utils.findRequiredView(source, 2131296365, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, 2131296365, "field 'back'", ImageView.class);
    backView = view;
    // Each listener is a DebouncingOnClickListener, so a click following another too closely is
    // ignored. This guards the log-out and cancellation actions against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed lookups only: these two views get fields but no click handling.
    target.flHead = Utils.findRequiredViewAsType(source, 2131296533, "field 'flHead'", RelativeLayout.class);
    target.version = Utils.findRequiredViewAsType(source, 2131296960, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, 2131296517, "field 'feedBack' and method 'onViewClicked'");
    target.feedBack = Utils.castView(view, 2131296517, "field 'feedBack'", RelativeLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296346, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, 2131296346, "field 'agreement'", RelativeLayout.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296742, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, 2131296742, "field 'privacy'", RelativeLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296632, "field 'logoutTv' and method 'onViewClicked'");
    target.logoutTv = Utils.castView(view, 2131296632, "field 'logoutTv'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296631, "field 'logoffTv' and method 'onViewClicked'");
    target.logoffTv = Utils.castView(view, 2131296631, "field 'logoffTv'", TextView.class);
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.flHead = null;
    target.version = null;
    target.feedBack = null;
    target.agreement = null;
    target.privacy = null;
    target.logoutTv = null;
    target.logoffTv = null;

    // Removing the listeners drops the anonymous instances that hold the activity through the
    // captured target.
    backView.setOnClickListener(null);
    backView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
  }
}
