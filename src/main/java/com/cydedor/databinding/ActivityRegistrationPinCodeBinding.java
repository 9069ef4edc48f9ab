/*
 * Binds the pin-code registration layout to typed references for its views. inflate builds the
 * tree from R.layout.activity_registration_pin_code and passes it to bind. bind looks up seven
 * child views by id in a fixed order and hands them, with the root, to the private constructor.
 * bind can also wrap a tree inflated elsewhere, and it throws an exception naming the first id it
 * cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

/**
 * The constructor is private and bind checks each lookup before calling it, so every public field
 * of an instance is non-null.
 */
public final class ActivityRegistrationPinCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView messageHolder;

  @NonNull
  public final EditText pin;

  @NonNull
  public final TextInputLayout pinWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView sendAgain;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRegistrationPinCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView messageHolder, @NonNull EditText pin,
      @NonNull TextInputLayout pinWrapper, @NonNull ProgressBar progressBar,
      @NonNull Button register, @NonNull TextView sendAgain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.messageHolder = messageHolder;
    this.pin = pin;
    this.pinWrapper = pinWrapper;
    this.progressBar = progressBar;
    this.register = register;
    this.sendAgain = sendAgain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, while a given
    // parent still supplies layout params for it. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_registration_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and leaves id set to the
    // id that failed.
    missingId: {
      id = R.id.message_holder;
      TextView messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.pin;
      // Example: if message_holder is found but pin is not, id is R.id.pin at the break, so the
      // error names the pin entry and send_again, toolbar and the others are never searched.
      EditText pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_wrapper;
      TextInputLayout pinWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pinWrapper == null) {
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

      id = R.id.send_again;
      TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendAgain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRegistrationPinCodeBinding((CoordinatorLayout) rootView, messageHolder,
          pin, pinWrapper, progressBar, register, sendAgain, toolbar);
    }
    // getResourceName gives the id's package:type/entry name for the message; when several views
    // are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
