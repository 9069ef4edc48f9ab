/*
 * Binds GlovoVoucherFragment's four view fields from source by id and makes clicks on the submit
 * view call submit. unbind nulls those fields, detaches the listener, and throws if called twice.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class GlovoVoucherFragment_ViewBinding implements Unbinder {
  private GlovoVoucherFragment target;

  private View view7f0b07e0;

  public GlovoVoucherFragment_ViewBinding(final GlovoVoucherFragment target, View source) {
    this.target = target;

    View view;
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    target.minTextInfo = Utils.findRequiredViewAsType(source, R.id.min, "field 'minTextInfo'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The fragment has no submit field, so this view is only looked up, kept in view7f0b07e0 for
    // unbind, and given the listener. The lookup still fails if the id is absent.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0b07e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    GlovoVoucherFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentInfo = null;
    target.minTextInfo = null;
    target.code = null;
    target.icon = null;

    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
