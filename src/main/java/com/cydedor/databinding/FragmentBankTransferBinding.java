/*
 * Holds the bank transfer layout's views in final fields, so callers reach them without repeated
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind can also
 * be called directly on a root that is already inflated. bind looks up each required child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * binding only exists when every view is present.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class FragmentBankTransferBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; container holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addBankAccount;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final LinearLayout changeBankAccount;

  /**
   * Not looked up by id: bind casts the root view itself, so this and getRoot() are one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button makeReservation;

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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * nothing is checked again here.
   */
  private FragmentBankTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addBankAccount, @NonNull EditText amount,
      @NonNull TextInputLayout amountLayout, @NonNull LinearLayout changeBankAccount,
      @NonNull RelativeLayout container, @NonNull Button makeReservation,
      @NonNull ProgressBar progressBar, @NonNull EditText secretAnswer,
      @NonNull TextInputLayout secretAnswerWrapper, @NonNull EditText secretQuestion,
      @NonNull TextInputLayout secretQuestionWrapper, @NonNull TextView userManual) {
    this.rootView = rootView;
    this.addBankAccount = addBankAccount;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.changeBankAccount = changeBankAccount;
    this.container = container;
    this.makeReservation = makeReservation;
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
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root sits in no view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching is handled below, so bind always receives the inflated layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if both amount and secret_answer are absent, the break happens at amount and
    // only that id appears in the message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return at its
    // end is the only successful exit.
    missingId: {
      id = R.id.add_bank_account;
      LinearLayout addBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccount == null) {
        break missingId;
      }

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

      id = R.id.change_bank_account;
      LinearLayout changeBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (changeBankAccount == null) {
        break missingId;
      }

      // This cast runs after the first four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once those four views were found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.make_reservation;
      Button makeReservation = ViewBindings.findChildViewById(rootView, id);
      if (makeReservation == null) {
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

      return new FragmentBankTransferBinding((RelativeLayout) rootView, addBankAccount, amount,
          amountLayout, changeBankAccount, container, makeReservation, progressBar, secretAnswer,
          secretAnswerWrapper, secretQuestion, secretQuestionWrapper, userManual);
    }
    // Turns the numeric id into its resource name for the message; the exception is unchecked, so
    // callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
