/*
 * Binds the name dialog layout, a LinearLayout holding two EditText fields, each with a
 * TextInputLayout wrapper, to typed fields. bind checks four ids in order (first name, its
 * wrapper, last name, its wrapper) and builds the binding only when all are found. inflate just
 * produces the view tree for it.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class DialogNameAndSurnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstName;

  /**
   * The wrapper and its EditText are looked up separately by their own ids under the root, so the
   * binding does not depend on one being nested in the other.
   */
  @NonNull
  public final TextInputLayout firstNameWrapper;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextInputLayout lastNameWrapper;

  private DialogNameAndSurnameBinding(@NonNull LinearLayout rootView, @NonNull EditText firstName,
      @NonNull TextInputLayout firstNameWrapper, @NonNull EditText lastName,
      @NonNull TextInputLayout lastNameWrapper) {
    this.rootView = rootView;
    this.firstName = firstName;
    this.firstNameWrapper = firstNameWrapper;
    this.lastName = lastName;
    this.lastNameWrapper = lastNameWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNameAndSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameAndSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_name_and_surname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNameAndSurnameBinding bind(@NonNull View rootView) {
    int id;
    // A break from the labeled block skips the return and leaves id at the failing lookup, so the
    // exception names exactly that view.
    missingId: {
      id = R.id.first_name;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_wrapper;
      TextInputLayout firstNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstNameWrapper == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_wrapper;
      TextInputLayout lastNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lastNameWrapper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogNameAndSurnameBinding((LinearLayout) rootView, firstName, firstNameWrapper,
          lastName, lastNameWrapper);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
