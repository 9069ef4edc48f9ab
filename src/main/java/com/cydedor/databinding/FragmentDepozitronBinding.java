/*
 * Binds the fragment_depozitron layout, whose root is a RelativeLayout, into typed fields for its
 * inputs, wrappers, labels, progress bar and submit button. Both inflate overloads produce the
 * root and pass it to bind. bind looks up each required child by id and fails with a
 * NullPointerException naming the first one absent; otherwise it constructs the binding. The
 * container field is not looked up by id: it is the root itself, so container and getRoot() return
 * the same RelativeLayout.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentDepozitronBinding implements ViewBinding {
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
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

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
  public final Button submit;

  @NonNull
  public final TextView userManual;

  /**
   * Takes rootView and container as separate parameters, although bind passes the same view for
   * both.
   */
  private FragmentDepozitronBinding(@NonNull RelativeLayout rootView, @NonNull EditText amount,
      @NonNull TextInputLayout amountLayout, @NonNull TextInputLayout businessUnitLayout,
      @NonNull EditText businessUnitsList, @NonNull RelativeLayout container,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull TextView paymentInfo,
      @NonNull ProgressBar progressBar, @NonNull EditText secretAnswer,
      @NonNull TextInputLayout secretAnswerWrapper, @NonNull EditText secretQuestion,
      @NonNull TextInputLayout secretQuestionWrapper, @NonNull Button submit,
      @NonNull TextView userManual) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.businessUnitLayout = businessUnitLayout;
    this.businessUnitsList = businessUnitsList;
    this.container = container;
    this.icon = icon;
    this.info = info;
    this.paymentInfo = paymentInfo;
    this.progressBar = progressBar;
    this.secretAnswer = secretAnswer;
    this.secretAnswerWrapper = secretAnswerWrapper;
    this.secretQuestion = secretQuestion;
    this.secretQuestionWrapper = secretQuestionWrapper;
    this.submit = submit;
    this.userManual = userManual;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach; the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static FragmentDepozitronBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepozitronBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach argument keeps the return value as the inflated root; a given parent only
    // supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.fragment_depozitron, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepozitronBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Checks run in the order written. For example, if secret_answer_wrapper is absent, amount
    // through secret_answer succeed, id is R.id.secret_answer_wrapper at the break, and the
    // message names it.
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

      // This cast runs between the business_units_list and icon lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException before icon is looked up, instead of
      // producing a missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_manual;
      TextView userManual = ViewBindings.findChildViewById(rootView, id);
      if (userManual == null) {
        break missingId;
      }

      return new FragmentDepozitronBinding((RelativeLayout) rootView, amount, amountLayout,
          businessUnitLayout, businessUnitsList, container, icon, info, paymentInfo, progressBar,
          secretAnswer, secretAnswerWrapper, secretQuestion, secretQuestionWrapper, submit,
          userManual);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
