/*
 * Holds the business unit payout layout's views: amount and business unit fields with their input
 * layouts, info and payment info texts, a reservation button, a progress bar, a secret question
 * and answer pair, and a user manual text. Either inflate overload inflates the layout and calls
 * bind, or bind is used on an existing root. bind checks thirteen child ids in a fixed order and
 * casts the root for container partway through. It throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding whose fields are all non-null.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentBusinessUnitPayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; container refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout businessUnitLayout;

  @NonNull
  public final EditText businessUnitsList;

  /**
   * Set from the root itself rather than found by id, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button makeReservation;

  @NonNull
  public final TextView paymentInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText secretAnswer;

  @NonNull
  public final TextInputLayout secretAnswerWrapper;

  @NonNull
  public final EditText secretQuestion;

  @NonNull
  public final TextInputLayout secretQuestionWrapper;

  @NonNull
  public final TextView userManual;

  /**
   * Private: bind has already checked every value for null, and they are stored unchanged.
   */
  private FragmentBusinessUnitPayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText amount, @NonNull TextInputLayout amountLayout,
      @NonNull TextInputLayout businessUnitLayout, @NonNull EditText businessUnitsList,
      @NonNull RelativeLayout container, @NonNull TextView info, @NonNull Button makeReservation,
      @NonNull TextView paymentInfo, @NonNull ProgressBar progressBar,
      @NonNull EditText secretAnswer, @NonNull TextInputLayout secretAnswerWrapper,
      @NonNull EditText secretQuestion, @NonNull TextInputLayout secretQuestionWrapper,
      @NonNull TextView userManual) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.businessUnitLayout = businessUnitLayout;
    this.businessUnitsList = businessUnitsList;
    this.container = container;
    this.info = info;
    this.makeReservation = makeReservation;
    this.paymentInfo = paymentInfo;
    this.progressBar = progressBar;
    this.secretAnswer = secretAnswer;
    this.secretAnswerWrapper = secretAnswerWrapper;
    this.secretQuestion = secretQuestion;
    this.secretQuestionWrapper = secretQuestionWrapper;
    this.userManual = userManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessUnitPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false; the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessUnitPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view as the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_business_unit_payout, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessUnitPayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. If business_units_list is missing, id still holds
    // R.id.business_units_list at the break, and the views from info through user_manual are never
    // looked up.
    int id;
    // Any failed lookup jumps past the return to the throw after this block.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.business_unit_layout;
      TextInputLayout businessUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessUnitLayout == null) {
        break missingId;
      }

      id = R.id.business_units_list;
      EditText businessUnitsList = ViewBindings.findChildViewById(rootView, id);
      if (businessUnitsList == null) {
        break missingId;
      }

      // A root of the wrong type fails here with ClassCastException, but only after the first four
      // lookups succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.make_reservation;
      Button makeReservation = ViewBindings.findChildViewById(rootView, id);
      if (makeReservation == null) {
        break missingId;
      }

      id = R.id.payment_info;
      TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secret_answer;
      EditText secretAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secretAnswer == null) {
        break missingId;
      }

      id = R.id.secret_answer_wrapper;
      TextInputLayout secretAnswerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretAnswerWrapper == null) {
        break missingId;
      }

      id = R.id.secret_question;
      EditText secretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestion == null) {
        break missingId;
      }

      id = R.id.secret_question_wrapper;
      TextInputLayout secretQuestionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionWrapper == null) {
        break missingId;
      }

      id = R.id.user_manual;
      TextView userManual = ViewBindings.findChildViewById(rootView, id);
      if (userManual == null) {
        break missingId;
      }

      // The earlier cast of the same root already succeeded, so this one cannot fail.
      return new FragmentBusinessUnitPayoutBinding((RelativeLayout) rootView, amount, amountLayout,
          businessUnitLayout, businessUnitsList, container, info, makeReservation, paymentInfo,
          progressBar, secretAnswer, secretAnswerWrapper, secretQuestion, secretQuestionWrapper,
          userManual);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
