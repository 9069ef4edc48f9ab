/*
 * ButterKnife binding for DebitCardPayinFragment. The constructor looks up five required views
 * into the fragment's fields and wires the submit and terms views to the fragment's submit and
 * showTerms methods. unbind reverses all of this once.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class DebitCardPayinFragment_ViewBinding implements Unbinder {
  private DebitCardPayinFragment target;

  /**
   * This holds the submit view so unbind can remove its click listener.
   */
  private View view7f0b07e0;

  /**
   * This holds the terms view so unbind can remove its click listener.
   */
  private View view7f0b0819;

  public DebitCardPayinFragment_ViewBinding(final DebitCardPayinFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has another type.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'info'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    view7f0b07e0 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which limits
    // accidental double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'showTerms'");
    view7f0b0819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
  }

  @Override
  public void unbind() {
    DebitCardPayinFragment target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.info = null;
    target.icon = null;
    target.amountHolder = null;
    target.acceptTerms = null;

    // Clearing the listeners drops the anonymous classes that still reference the fragment.
    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
    view7f0b0819.setOnClickListener(null);
    view7f0b0819 = null;
  }
}
