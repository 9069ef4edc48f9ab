/*
 * Binds the heading, text field and enclosing input layout from the form_text_cmp layout. The
 * layout is inflated directly into a caller-supplied parent, which then serves as the root.
 * inflate attaches the views and hands parent to bind. bind finds each required child by ID and
 * throws on the first absent one, and it can also wrap any existing View.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormTextCmpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView additionalHeading;

  @NonNull
  public final TextInputEditText bcFormTextField;

  @NonNull
  public final TextInputLayout bcFormTextLayout;

  private FormTextCmpBinding(@NonNull View rootView, @NonNull AppCompatTextView additionalHeading,
      @NonNull TextInputEditText bcFormTextField, @NonNull TextInputLayout bcFormTextLayout) {
    this.rootView = rootView;
    this.additionalHeading = additionalHeading;
    this.bcFormTextField = bcFormTextField;
    this.bcFormTextLayout = bcFormTextLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTextCmpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with message parent, because parent is both where the views are
    // attached and the root handed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the views, so bind can find them
    // among parent's descendants.
    inflater.inflate(R.layout.form_text_cmp, parent);
    return bind(parent);
  }

  @NonNull
  public static FormTextCmpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for reporting: additional_heading is checked first, then bc_form_text_field,
      // then bc_form_text_layout. Only the first missing ID is named, and later ones are not
      // searched.
      id = R.id.additional_heading;
      AppCompatTextView additionalHeading = ViewBindings.findChildViewById(rootView, id);
      if (additionalHeading == null) {
        break missingId;
      }

      id = R.id.bc_form_text_field;
      TextInputEditText bcFormTextField = ViewBindings.findChildViewById(rootView, id);
      if (bcFormTextField == null) {
        break missingId;
      }

      id = R.id.bc_form_text_layout;
      TextInputLayout bcFormTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bcFormTextLayout == null) {
        break missingId;
      }

      return new FormTextCmpBinding(rootView, additionalHeading, bcFormTextField, bcFormTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
