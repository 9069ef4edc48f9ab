/*
 * Holds typed references to the views of the activity_bosna_registration layout, so callers can
 * read them as fields instead of looking each one up. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up all thirty child views by id in a
 * fixed order and calls the private constructor only after every one is found. The first id that
 * is absent, in that order, ends the lookup and becomes a NullPointerException that names it. All
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * Instances come only from the static factories, because the constructor is private. Through
 * ViewBinding, getRoot is the one accessor code can use without knowing this concrete class.
 */
public final class ActivityBosnaRegistrationBinding implements ViewBinding {
  /**
   * This is the very view that bind received, cast rather than looked up. It is not one of the
   * thirty children found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * acceptCookie, acceptPrivacy and acceptTerms, like notRobot below, are exposed as plain
   * AppCompatCheckBox references. The binding never reads or sets their checked state, so any
   * check that the boxes are ticked has to be made by the caller.
   */
  @NonNull
  public final AppCompatCheckBox acceptCookie;

  @NonNull
  public final AppCompatCheckBox acceptPrivacy;

  @NonNull
  public final AppCompatCheckBox acceptTerms;

  /**
   * birthDate is typed as a Button, not an EditText, so code that reads it gets a clickable view
   * rather than a text-entry field.
   */
  @NonNull
  public final Button birthDate;

  @NonNull
  public final TextView cookie;

  @NonNull
  public final EditText email;

  /**
   * Each ...Wrapper field is a TextInputLayout looked up by its own id, separately from the
   * EditText with the same base name. bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final AppCompatCheckBox notRobot;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordWrapper;

  @NonNull
  public final EditText secretQuestion;

  @NonNull
  public final EditText secretQuestionAnswer;

  @NonNull
  public final TextInputLayout secretQuestionAnswerWrapper;

  /**
   * The Spinner secretQuestionChooser and the free-text secretQuestion EditText are separate
   * required views. Both must exist for bind to succeed.
   */
  @NonNull
  public final Spinner secretQuestionChooser;

  @NonNull
  public final TextInputLayout secretQuestionWrapper;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText surname;

  @NonNull
  public final TextInputLayout surnameWrapper;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameDescription;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Stores the references without checking them, relying on bind to pass only views it has already
   * found to be non-null.
   */
  private ActivityBosnaRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptCookie, @NonNull AppCompatCheckBox acceptPrivacy,
      @NonNull AppCompatCheckBox acceptTerms, @NonNull Button birthDate, @NonNull TextView cookie,
      @NonNull EditText email, @NonNull TextInputLayout emailWrapper, @NonNull EditText name,
      @NonNull TextInputLayout nameWrapper, @NonNull AppCompatCheckBox notRobot,
      @NonNull EditText password, @NonNull TextView passwordDescription,
      @NonNull TextInputLayout passwordWrapper, @NonNull TextView privacy,
      @NonNull ProgressBar progressBar, @NonNull EditText repeatPassword,
      @NonNull TextInputLayout repeatPasswordWrapper, @NonNull EditText secretQuestion,
      @NonNull EditText secretQuestionAnswer,
      @NonNull TextInputLayout secretQuestionAnswerWrapper,
      @NonNull Spinner secretQuestionChooser, @NonNull TextInputLayout secretQuestionWrapper,
      @NonNull Button submit, @NonNull EditText surname,
      @NonNull TextInputLayout surnameWrapper, @NonNull TextView terms, @NonNull Toolbar toolbar,
      @NonNull EditText username, @NonNull TextView usernameDescription,
      @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.acceptCookie = acceptCookie;
    this.acceptPrivacy = acceptPrivacy;
    this.acceptTerms = acceptTerms;
    this.birthDate = birthDate;
    this.cookie = cookie;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.name = name;
    this.nameWrapper = nameWrapper;
    this.notRobot = notRobot;
    this.password = password;
    this.passwordDescription = passwordDescription;
    this.passwordWrapper = passwordWrapper;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordWrapper = repeatPasswordWrapper;
    this.secretQuestion = secretQuestion;
    this.secretQuestionAnswer = secretQuestionAnswer;
    this.secretQuestionAnswerWrapper = secretQuestionAnswerWrapper;
    this.secretQuestionChooser = secretQuestionChooser;
    this.secretQuestionWrapper = secretQuestionWrapper;
    this.submit = submit;
    this.surname = surname;
    this.surnameWrapper = surnameWrapper;
    this.terms = terms;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameDescription = usernameDescription;
    this.usernameWrapper = usernameWrapper;
  }

  /**
   * Returns the CoordinatorLayout type rather than the plain View that ViewBinding declares, so
   * callers need no cast to reach coordinator features.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): the tree is built with no parent and attached
   * to nothing.
   */
  @NonNull
  public static ActivityBosnaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBosnaRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the inflater can use parent only to create the root's
    // layout parameters. This way the call returns the layout's own root, not the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_bosna_registration, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the thirty ids, not only one made by inflate. The root
   * itself must still be a CoordinatorLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBosnaRegistrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break, id holds exactly the view that
    // failed. For example, if accept_cookie and accept_privacy are found but accept_terms is not,
    // the block is left after the third lookup with id equal to R.id.accept_terms.
    missingId: {
      id = R.id.accept_cookie;
      // findChildViewById is generic, and the cast happens at this assignment. A view with the
      // right id but another class throws ClassCastException here rather than yielding null.
      AppCompatCheckBox acceptCookie = ViewBindings.findChildViewById(rootView, id);
      if (acceptCookie == null) {
        break missingId;
      }

      id = R.id.accept_privacy;
      AppCompatCheckBox acceptPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (acceptPrivacy == null) {
        break missingId;
      }

      id = R.id.accept_terms;
      AppCompatCheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.birth_date;
      Button birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.cookie;
      TextView cookie = ViewBindings.findChildViewById(rootView, id);
      if (cookie == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_wrapper;
      TextInputLayout emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_wrapper;
      TextInputLayout nameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nameWrapper == null) {
        break missingId;
      }

      id = R.id.not_robot;
      AppCompatCheckBox notRobot = ViewBindings.findChildViewById(rootView, id);
      if (notRobot == null) {
        break missingId;
      }

      // The checks run in field order, not in the order the fields appear on screen. If several
      // ids are missing at once, only the first in this sequence is reported.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_description;
      TextView passwordDescription = ViewBindings.findChildViewById(rootView, id);
      if (passwordDescription == null) {
        break missingId;
      }

      id = R.id.password_wrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      EditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password_wrapper;
      TextInputLayout repeatPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.secret_question;
      EditText secretQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestion == null) {
        break missingId;
      }

      id = R.id.secret_question_answer;
      EditText secretQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.secret_question_answer_wrapper;
      TextInputLayout secretQuestionAnswerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionAnswerWrapper == null) {
        break missingId;
      }

      id = R.id.secret_question_chooser;
      Spinner secretQuestionChooser = ViewBindings.findChildViewById(rootView, id);
      if (secretQuestionChooser == null) {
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

      id = R.id.surname;
      EditText surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.surname_wrapper;
      TextInputLayout surnameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (surnameWrapper == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar class, so an android.widget.Toolbar under this id would fail
      // the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_description;
      TextView usernameDescription = ViewBindings.findChildViewById(rootView, id);
      if (usernameDescription == null) {
        break missingId;
      }

      // This is the last of the thirty lookups. Getting past it means none of them failed.
      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, such as several EditText or TextInputLayout in a row, so swapping two would still
      // compile but wire the wrong view to a field.
      return new ActivityBosnaRegistrationBinding((CoordinatorLayout) rootView, acceptCookie,
          acceptPrivacy, acceptTerms, birthDate, cookie, email, emailWrapper, name, nameWrapper,
          notRobot, password, passwordDescription, passwordWrapper, privacy, progressBar,
          repeatPassword, repeatPasswordWrapper, secretQuestion, secretQuestionAnswer,
          secretQuestionAnswerWrapper, secretQuestionChooser, secretQuestionWrapper, submit, surname,
          surnameWrapper, terms, toolbar, username, usernameDescription, usernameWrapper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result true. A missing view
    // fails at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
