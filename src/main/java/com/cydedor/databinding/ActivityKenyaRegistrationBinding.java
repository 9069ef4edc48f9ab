/*
 * Binds the views of the activity_kenya_registration layout to final fields under a
 * CoordinatorLayout root. These are four checkboxes (acceptCookie, acceptPrivacy, acceptTerms,
 * over18Years), three EditText fields each with its own TextInputLayout wrapper, several text
 * views, a progress bar, a register button and a toolbar. inflate builds the tree and passes it to
 * bind. bind checks sixteen ids in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. Because every field comes from a checked lookup, a returned
 * binding never holds null, and no listener or input handling is set here.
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

public final class ActivityKenyaRegistrationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AppCompatCheckBox, while acceptTerms and over18Years are plain CheckBox; the declared
   * type decides which methods callers can use without a cast.
   */
  @NonNull
  public final AppCompatCheckBox acceptCookie;

  @NonNull
  public final AppCompatCheckBox acceptPrivacy;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final TextView cookie;

  @NonNull
  public final CheckBox over18Years;

  /**
   * The editable field itself; passwordWrapper is a separate view looked up by its own id, so both
   * must exist in the layout.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText repeatPassword;

  @NonNull
  public final TextInputLayout repeatPasswordWrapper;

  @NonNull
  public final TextView terms;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextInputLayout usernameWrapper;

  /**
   * Private so instances come only from bind, after all sixteen lookups succeeded.
   */
  private ActivityKenyaRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox acceptCookie, @NonNull AppCompatCheckBox acceptPrivacy,
      @NonNull CheckBox acceptTerms, @NonNull TextView cookie, @NonNull CheckBox over18Years,
      @NonNull EditText password, @NonNull TextInputLayout passwordWrapper,
      @NonNull TextView privacy, @NonNull ProgressBar progressBar, @NonNull Button register,
      @NonNull EditText repeatPassword, @NonNull TextInputLayout repeatPasswordWrapper,
      @NonNull TextView terms, @NonNull Toolbar toolbar, @NonNull EditText username,
      @NonNull TextInputLayout usernameWrapper) {
    this.rootView = rootView;
    this.acceptCookie = acceptCookie;
    this.acceptPrivacy = acceptPrivacy;
    this.acceptTerms = acceptTerms;
    this.cookie = cookie;
    this.over18Years = over18Years;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.privacy = privacy;
    this.progressBar = progressBar;
    this.register = register;
    this.repeatPassword = repeatPassword;
    this.repeatPasswordWrapper = repeatPasswordWrapper;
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
  public static ActivityKenyaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKenyaRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result as this layout's own root; with true, inflate would
    // return parent and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_kenya_registration, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in declaration order, keeping the current one in id. For example, if
   * accept_cookie through password are found but password_wrapper is missing, the block is left
   * with id = R.id.password_wrapper. The message then names that resource rather than any later
   * missing view.
   */
  @NonNull
  public static ActivityKenyaRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All sixteen checks share one exit: any break lands after the block, where id still holds the
    // failing id.
    missingId: {
      id = R.id.accept_cookie;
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
      CheckBox acceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (acceptTerms == null) {
        break missingId;
      }

      id = R.id.cookie;
      TextView cookie = ViewBindings.findChildViewById(rootView, id);
      if (cookie == null) {
        break missingId;
      }

      id = R.id.over_18_years;
      CheckBox over18Years = ViewBindings.findChildViewById(rootView, id);
      if (over18Years == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Checked separately from password, so a layout that has the EditText but not its wrapper
      // still fails here.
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

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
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

      // Reached only after all sixteen checks. The root cast throws ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new ActivityKenyaRegistrationBinding((CoordinatorLayout) rootView, acceptCookie,
          acceptPrivacy, acceptTerms, cookie, over18Years, password, passwordWrapper, privacy,
          progressBar, register, repeatPassword, repeatPasswordWrapper, terms, toolbar, username,
          usernameWrapper);
    }
    // Turns the integer id into its package:type/name form so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
