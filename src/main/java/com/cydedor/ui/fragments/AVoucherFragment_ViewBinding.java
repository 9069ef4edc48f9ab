/*
 * Connects four views in AVoucherFragment's layout to the fragment's fields by id. Each lookup
 * throws if the id is missing or the view has the wrong type, so layout mismatches fail at bind
 * time. No listeners are attached, so unbind only nulls the fields.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class AVoucherFragment_ViewBinding implements Unbinder {
  private AVoucherFragment target;

  @UiThread
  public AVoucherFragment_ViewBinding(AVoucherFragment target, View source) {
    this.target = target;

    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.minTextInfo = Utils.findRequiredViewAsType(source, R.id.min, "field 'minTextInfo'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AVoucherFragment target = this.target;
    // The target is nulled before the fields are cleared. A second unbind therefore throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentInfo = null;
    target.minTextInfo = null;
    target.code = null;
    target.icon = null;
  }
}
