/*
 * Connects DepozitronFragment's view fields to views found by id in source and sends clicks on the
 * submit view to the fragment's submit method. unbind undoes this by nulling every field and
 * detaching the listener. An instance allows one unbind, and a second call throws.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public class DepozitronFragment_ViewBinding implements Unbinder {
  private DepozitronFragment target;

  /**
   * Keeps the submit view so that unbind can remove the listener set on it.
   */
  private View view7f0b07e0;

  public DepozitronFragment_ViewBinding(final DepozitronFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or if the view has another class, and
    // the quoted text names the field in that error, so source must contain every id listed here.
    target.amountInputField = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountInputField'", EditText.class);
    target.amountInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountInputLayout'", TextInputLayout.class);
    target.businessUnitsLayout = Utils.findRequiredViewAsType(source, R.id.business_unit_layout, "field 'businessUnitsLayout'", TextInputLayout.class);
    target.businessUnitsButton = Utils.findRequiredViewAsType(source, R.id.business_units_list, "field 'businessUnitsButton'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.secretQuestion = Utils.findRequiredViewAsType(source, R.id.secret_question, "field 'secretQuestion'", EditText.class);
    target.secretQuestionWrapper = Utils.findRequiredViewAsType(source, R.id.secret_question_wrapper, "field 'secretQuestionWrapper'", TextInputLayout.class);
    target.secretAnswer = Utils.findRequiredViewAsType(source, R.id.secret_answer, "field 'secretAnswer'", EditText.class);
    target.secretAnswerWrapper = Utils.findRequiredViewAsType(source, R.id.secret_answer_wrapper, "field 'secretAnswerWrapper'", TextInputLayout.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    // submit is both a field and a click target, so it is looked up once as a plain View, cast to
    // Button for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view7f0b07e0 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DepozitronFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountInputField = null;
    target.amountInputLayout = null;
    target.businessUnitsLayout = null;
    target.businessUnitsButton = null;
    target.container = null;
    target.info = null;
    target.secretQuestion = null;
    target.secretQuestionWrapper = null;
    target.secretAnswer = null;
    target.secretAnswerWrapper = null;
    target.paymentInfo = null;
    target.submit = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the fragment.
    view7f0b07e0.setOnClickListener(null);
    view7f0b07e0 = null;
  }
}
