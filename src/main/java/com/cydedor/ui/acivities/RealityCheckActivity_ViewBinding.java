/*
 * Connects RealityCheckActivity's views to its fields with ButterKnife and sends taps on the
 * toggle button to toggleRealityCheck. The constructor looks up each view in source and throws if
 * one is missing or has the wrong type. unbind undoes this by nulling the fields and removing the
 * click listener. unbind works once; a second call throws.
 */
package com.cydedor.ui.acivities;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class RealityCheckActivity_ViewBinding implements Unbinder {
  private RealityCheckActivity target;

  /**
   * Keeps the toggle view so unbind can still remove its click listener after the activity's field
   * has been set to null.
   */
  private View view7f0b0867;

  @UiThread
  public RealityCheckActivity_ViewBinding(final RealityCheckActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.realityCheckDetails = Utils.findRequiredViewAsType(source, R.id.reality_check_details, "field 'realityCheckDetails'", TextView.class);
    // Fetched first as a plain View because the same view fills toggleRealityCheckButton and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.toggle_reality_check, "field 'toggleRealityCheckButton' and method 'toggleRealityCheck'");
    target.toggleRealityCheckButton = Utils.castView(view, R.id.toggle_reality_check, "field 'toggleRealityCheckButton'", Button.class);
    view7f0b0867 = view;
    // The debouncing listener filters out rapid repeated taps, so a burst of taps does not call
    // toggleRealityCheck once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleRealityCheck();
      }
    });
    target.realityCheckStatus = Utils.findRequiredViewAsType(source, R.id.reality_check_status, "field 'realityCheckStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealityCheckActivity target = this.target;
    // target is cleared before any field is touched, so a second unbind fails here and does not
    // null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.realityCheckDetails = null;
    target.toggleRealityCheckButton = null;
    target.realityCheckStatus = null;

    view7f0b0867.setOnClickListener(null);
    view7f0b0867 = null;
  }
}
