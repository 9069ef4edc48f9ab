/*
 * Maps R.layout.activity_romania_registration to typed view references for a registration form. It
 * holds text inputs for name, surname, email, username, password and its repeat, each with a
 * TextInputLayout wrapper, plus description texts, two checkboxes, a birth-date button, submit, a
 * progress bar and a toolbar. Both inflate overloads create the tree and call bind, which looks up
 * twenty-one ids in turn beneath the root. An instance is created only when every lookup returns a
 * view; otherwise binding stops at the first missing id and throws, naming it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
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
 * The constructor is private and bind rejects any null view first, so each of the twenty-one
 * public fields is non-null.
 */
public final class ActivityRomaniaRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptTerms;

  /**
   * birthDate is bound as a Button, so callers use it through Button's API, such as click
   * listeners, rather than as an editable text field.
   */
  @NonNull
  public final Button birthDate;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameWrapper;

  @NonNull
  public final AppCompatCheckBox notRobot;

  /**
   * password and repeatPassword are independent EditText references; nothing in this class
   * compares their contents.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordDescription;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordWrapper;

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
   * The twenty-one views plus the root are passed in bind's lookup order, which follows
   * alphabetical field names; a new view needs a matching parameter, assignment and lookup.
   */
  private ActivityRomaniaRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptTerms, @NonNull Button birthDate, @NonNull EditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull EditText name,
      @NonNull TextInputLayout nameWrapper, @NonNull AppCompatCheckBox notRobot,
      @NonNull EditText password, @NonNull TextView passwordDescription,
      @NonNull TextInputLayout passwordWrapper, @NonNull ProgressBar progressBar,
      @NonNull EditText repeatPassword, @NonNull TextInputLayout repeatPasswordWrapper,
      @NonNull Button submit, @NonNull EditText surname, @NonNull TextInputLayout surnameWrapper,
      @NonNull TextView terms, @NonNull Toolbar toolbar, @NonNull EditText username,
      @NonNull TextView usernameDescription, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.acceptTerms = acceptTerms;
    this.birthDate = birthDate;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.name = name;
    this.nameWrapper = nameWrapper;
    this.notRobot = notRobot;
    this.password = password;
    this.passwordDescription = passwordDescription;
    this.passwordWrapper = passwordWrapper;
    this.progressBar = progressBar;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordWrapper = repeatPasswordWrapper;
    this.submit = submit;
    this.surname = surname;
    this.surnameWrapper = surnameWrapper;
    this.terms = terms;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameDescription = usernameDescription;
    this.usernameWrapper = usernameWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRomaniaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params; the caller is responsible for
    // attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRomaniaRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the CoordinatorLayout itself, and parent
    // only contributes layout params here. attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_romania_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRomaniaRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on the first null lookup skips the constructor and jumps
    // to the error path with id still set.
    missingId: {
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

      // Example: with accept_terms through not_robot present and password absent, id is
      // R.id.password when this break runs, so the exception names password, and
      // password_description onward are never looked up.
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

      id = R.id.username_wrapper;
      // This is the last lookup before construction. As with the others, a view found under this
      // id but of another class throws ClassCastException at this assignment rather than breaking
      // to the error path.
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // The cast ties the binding to a CoordinatorLayout root; a layout whose root is another
      // class throws ClassCastException here.
      return new ActivityRomaniaRegistrationBinding((CoordinatorLayout) rootView, acceptTerms,
          birthDate, email, emailWrapper, name, nameWrapper, notRobot, password,
          passwordDescription, passwordWrapper, progressBar, repeatPassword, repeatPasswordWrapper,
          submit, surname, surnameWrapper, terms, toolbar, username, usernameDescription,
          usernameWrapper);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // instead of its integer value; only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
