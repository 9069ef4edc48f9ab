/*
 * Connects MasterCardPayinFragment's @BindView fields and @OnClick methods to the views of one
 * inflated layout for ButterKnife. The constructor looks up each view by id, stores it in the
 * fragment's field and installs click listeners for the add-card toggle, submit and terms buttons.
 * It keeps those three views so that unbind can remove their listeners. unbind then clears every
 * field and listener.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class MasterCardPayinFragment_ViewBinding implements Unbinder {
  private MasterCardPayinFragment target;

  private View additionalActionView;

  private View submitView;

  private View termsView;

  @UiThread
  public MasterCardPayinFragment_ViewBinding(MasterCardPayinFragment target, View source) {
    this.target = target;

    View view;
    // The Required lookups fail when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'info'", TextView.class);
    target.amountHolder = Utils.findRequiredViewAsType(source, R.id.amount_holder, "field 'amountHolder'", TextInputLayout.class);
    target.acceptTerms = Utils.findRequiredViewAsType(source, R.id.accept_terms, "field 'acceptTerms'", CheckBox.class);
    target.saveCard = Utils.findRequiredViewAsType(source, R.id.save_card, "field 'saveCard'", CheckBox.class);
    target.cvvHolder = Utils.findRequiredViewAsType(source, R.id.cvv_holder, "field 'cvvHolder'", TextInputLayout.class);
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", EditText.class);
    target.savedCardsSpinner = Utils.findRequiredViewAsType(source, R.id.saved_cards_chooser, "field 'savedCardsSpinner'", Spinner.class);
    // additional_action is both a field and a click target, so it is looked up once, cast to
    // Button and given a listener.
    view = Utils.findRequiredView(source, R.id.additional_action, "field 'additionalAction' and method 'performAdditionalAction'");
    target.additionalAction = Utils.castView(view, R.id.additional_action, "field 'additionalAction'", Button.class);
    additionalActionView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a double tap reaches performAdditionalAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performAdditionalAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'showTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterCardPayinFragment target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.info = null;
    target.amountHolder = null;
    target.acceptTerms = null;
    target.saveCard = null;
    target.cvvHolder = null;
    target.cvv = null;
    target.savedCardsSpinner = null;
    target.additionalAction = null;

    // Removing the listeners drops the fragment reference that each anonymous listener captured
    // through target.
    additionalActionView.setOnClickListener(null);
    additionalActionView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
