package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cydedor.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the payout fragment's views by id and wires two debounced click handlers. unbind undoes
 * all of it, once.
 */
public class BusinessUnitPayoutFragment_ViewBinding implements Unbinder {
  private BusinessUnitPayoutFragment target;

  private View viewBusinessUnitsList;

  private View viewMakeReservation;

  @UiThread
  public BusinessUnitPayoutFragment_ViewBinding(final BusinessUnitPayoutFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id, or a view of another type, throws, and the field
    // name in the message says which one.
    target.amountInputField = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountInputField'", EditText.class);
    target.secretQuestion = Utils.findRequiredViewAsType(source, R.id.secret_question, "field 'secretQuestion'", EditText.class);
    target.secretAnswer = Utils.findRequiredViewAsType(source, R.id.secret_answer, "field 'secretAnswer'", EditText.class);
    target.amountInputLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountInputLayout'", TextInputLayout.class);
    target.secretQuestionWrapper = Utils.findRequiredViewAsType(source, R.id.secret_question_wrapper, "field 'secretQuestionWrapper'", TextInputLayout.class);
    target.secretAnswerWrapper = Utils.findRequiredViewAsType(source, R.id.secret_answer_wrapper, "field 'secretAnswerWrapper'", TextInputLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.businessUnitsLayout = Utils.findRequiredViewAsType(source, R.id.business_unit_layout, "field 'businessUnitsLayout'", TextInputLayout.class);
    // This view is both a field and the click source for pickBusinessUnit. So it is looked up
    // untyped, kept for unbind, and cast on its own.
    view = Utils.findRequiredView(source, R.id.business_units_list, "field 'businessUnitsButton' and method 'pickBusinessUnit'");
    target.businessUnitsButton = Utils.castView(view, R.id.business_units_list, "field 'businessUnitsButton'", TextView.class);
    viewBusinessUnitsList = view;
    // The debouncing listener ignores a click that comes close behind another, so a double tap
    // does not pick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickBusinessUnit();
      }
    });
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.payment_info, "field 'paymentInfo'", TextView.class);
    // Only the click is bound here. The reservation view is kept for unbind but never put on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.make_reservation, "method 'makeReservation'");
    viewMakeReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessUnitPayoutFragment target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountInputField = null;
    target.secretQuestion = null;
    target.secretAnswer = null;
    target.amountInputLayout = null;
    target.secretQuestionWrapper = null;
    target.secretAnswerWrapper = null;
    target.container = null;
    target.businessUnitsLayout = null;
    target.businessUnitsButton = null;
    target.info = null;
    target.paymentInfo = null;

    // Listeners are removed so the released views no longer hold the fragment through the
    // anonymous handlers.
    viewBusinessUnitsList.setOnClickListener(null);
    viewMakeReservation.setOnClickListener(null);
    viewBusinessUnitsList = null;
    viewMakeReservation = null;
  }
}
