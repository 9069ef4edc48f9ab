/*
 * Gives typed access to the activity_bosna_edit_user_data layout: a progress bar, two text inputs
 * each with its own TextInputLayout, a submit button, a title and a toolbar under a LinearLayout
 * root. Both inflate methods funnel into bind, which searches for the eight views in a fixed order
 * and only then calls the private constructor. A missing view stops the search and raises a
 * NullPointerException naming that view's resource id, so a returned binding always has every
 * field set.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class ActivityBosnaEditUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The answer field is looked up apart from secretAnswerLayout; each has its own id and its own
   * null check in bind.
   */
  @NonNull
  public final AppCompatEditText secretAnswer;

  @NonNull
  public final TextInputLayout secretAnswerLayout;

  /**
   * Same pairing as the answer: this field and secretQuestionLayout are found by separate ids, so
   * either can be the one reported missing.
   */
  @NonNull
  public final AppCompatEditText secretQuestion;

  @NonNull
  public final TextInputLayout secretQuestionLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind after all eight lookups, so each final field is set once
   * here and never null.
   */
  private ActivityBosnaEditUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatEditText secretAnswer,
      @NonNull TextInputLayout secretAnswerLayout, @NonNull AppCompatEditText secretQuestion,
      @NonNull TextInputLayout secretQuestionLayout, @NonNull Button submit,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.secretAnswer = secretAnswer;
    this.secretAnswerLayout = secretAnswerLayout;
    this.secretQuestion = secretQuestion;
    this.secretQuestionLayout = secretQuestionLayout;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBosnaEditUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is attached nowhere and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBosnaEditUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_bosna_edit_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBosnaEditUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Search order decides the message: with progress_bar and title both missing, only
    // progress_bar is named, since the block is left at the first failure.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secret_answer;
      AppCompatEditText secretAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secretAnswer == null) {
        break missingId;
      }

      id = R.id.secret_answer_layout;
      TextInputLayout secretAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretAnswerLayout == null) {
        break missingId;
      }

      id = R.id.secret_question;
      AppCompatEditText secretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestion == null) {
        break missingId;
      }

      id = R.id.secret_question_layout;
      TextInputLayout secretQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another class passes all eight
      // searches and then fails here with ClassCastException.
      return new ActivityBosnaEditUserDataBinding((LinearLayout) rootView, progressBar,
          secretAnswer, secretAnswerLayout, secretQuestion, secretQuestionLayout, submit, title,
          toolbar);
    }
    // getResourceName maps the id that caused the break to its package:type/entry name, giving
    // text like ...:id/secret_question.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a partly bound layout from reaching callers of bind or either inflate
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
