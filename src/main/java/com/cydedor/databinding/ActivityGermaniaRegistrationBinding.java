/*
 * Holds typed references to the views of the activity_germania_registration layout, so callers
 * read them as fields instead of searching the tree. Either inflate method builds the view tree
 * and hands its root to bind. bind resolves 21 required ids in a fixed order and passes them, with
 * the root cast to CoordinatorLayout, to the private constructor. A binding is only ever made
 * complete: an absent id stops bind with an exception naming that id. The fields are final, so a
 * binding keeps pointing at the tree it was bound to.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Instances come only from bind, since the constructor is private; a fresh view tree needs a fresh
 * bind call rather than reuse of an old binding.
 */
public final class ActivityGermaniaRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers cannot swap the root; its type matches
   * the cast that bind applies to the view it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox acceptCookie;

  @NonNull
  public final AppCompatCheckBox acceptPrivacy;

  @NonNull
  public final AppCompatCheckBox acceptTerms;

  @NonNull
  public final TextView cookie;

  @NonNull
  public final EditText email;

  /**
   * Looked up separately from email in bind, so the layout must carry both ids; the same holds for
   * each EditText and its wrapper field below.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final AppCompatCheckBox notRobot;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as a plain CheckBox while the other four boxes are AppCompatCheckBox, so only
   * CheckBox methods are reachable through this field.
   */
  @NonNull
  public final CheckBox promotional;

  @NonNull
  public final EditText repeatEmail;

  @NonNull
  public final TextInputLayout repeatEmailWrapper;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordWrapper;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Only stores its arguments and checks nothing, relying on bind to pass no nulls. Several
   * parameters share a type, such as the four AppCompatCheckBox and five EditText ones, so
   * swapping two in a call would still compile but bind the wrong views.
   */
  private ActivityGermaniaRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptCookie, @NonNull AppCompatCheckBox acceptPrivacy,
      @NonNull AppCompatCheckBox acceptTerms, @NonNull TextView cookie, @NonNull EditText email,
      @NonNull TextInputLayout emailWrapper, @NonNull AppCompatCheckBox notRobot,
      @NonNull EditText password, @NonNull TextInputLayout passwordWrapper,
      @NonNull TextView privacy, @NonNull ProgressBar progressBar, @NonNull CheckBox promotional,
      @NonNull EditText repeatEmail, @NonNull TextInputLayout repeatEmailWrapper,
      @NonNull EditText repeatPassword, @NonNull TextInputLayout repeatPasswordWrapper,
      @NonNull Button submit, @NonNull TextView terms, @NonNull Toolbar toolbar,
      @NonNull EditText username, @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.acceptCookie = acceptCookie;
    this.acceptPrivacy = acceptPrivacy;
    this.acceptTerms = acceptTerms;
    this.cookie = cookie;
    this.email = email;
    this.emailWrapper = emailWrapper;
    this.notRobot = notRobot;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.promotional = promotional;
    this.repeatEmail = repeatEmail;
    this.repeatEmailWrapper = repeatEmailWrapper;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordWrapper = repeatPasswordWrapper;
    this.submit = submit;
    this.terms = terms;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameWrapper = usernameWrapper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGermaniaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left unattached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGermaniaRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only takes layout params from parent and addView
    // below does the attaching. attachToParent true with a null parent therefore fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_germania_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id absent from the new tree makes this throw, so inflate either returns a full
    // binding or none.
    return bind(root);
  }

  @NonNull
  public static ActivityGermaniaRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Ids are checked in field order, so when several are missing only the first one reached,
    // starting from accept_cookie, is named.
    missingId: {
      id = R.id.accept_cookie;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // variable's type here. A view found under the right id but of another class throws
      // ClassCastException rather than the missing-view error.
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

      id = R.id.not_robot;
      AppCompatCheckBox notRobot = ViewBindings.findChildViewById(rootView, id);
      if (notRobot == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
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

      id = R.id.promotional;
      CheckBox promotional = ViewBindings.findChildViewById(rootView, id);
      if (promotional == null) {
        break missingId;
      }

      id = R.id.repeat_email;
      EditText repeatEmail = ViewBindings.findChildViewById(rootView, id);
      if (repeatEmail == null) {
        break missingId;
      }

      id = R.id.repeat_email_wrapper;
      TextInputLayout repeatEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (repeatEmailWrapper == null) {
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

      id = R.id.username_wrapper;
      TextInputLayout usernameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (usernameWrapper == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return views; rootView must itself be a
      // CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityGermaniaRegistrationBinding((CoordinatorLayout) rootView, acceptCookie,
          acceptPrivacy, acceptTerms, cookie, email, emailWrapper, notRobot, password,
          passwordWrapper, privacy, progressBar, promotional, repeatEmail, repeatEmailWrapper,
          repeatPassword, repeatPasswordWrapper, submit, terms, toolbar, username, usernameWrapper);
    }
    // id still holds the first id that failed, and getResourceName gives it in package:type/entry
    // form. For example, with only accept_privacy missing, the message ends in
    // com.cydedor:id/accept_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
