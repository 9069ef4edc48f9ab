/*
 * Binds the email_fragment layout, a ConstraintLayout root holding a cancel image button, an email
 * edit text, a label and an OK button. inflate creates the tree and passes its root to bind, which
 * looks up all four children by id in a fixed order and builds a holder whose fields never change.
 * The caller gets either every view or a NullPointerException naming the first id that was absent.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class EmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final AppCompatButton okBtn;

  private EmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancelBtn, @NonNull AppCompatEditText emailEdit,
      @NonNull AppCompatTextView emailLabel, @NonNull AppCompatButton okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emailEdit = emailEdit;
    this.emailLabel = emailLabel;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new ConstraintLayout, which bind requires.
    // parent only supplies layout parameters unless attachToParent asks for addView, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Checks run cancel_btn, email_edit, email_label, ok_btn; with email_label and ok_btn both
      // absent, the message names email_label only.
      id = R.id.cancel_btn;
      AppCompatImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.email_edit;
      AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_label;
      AppCompatTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      AppCompatButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, so a wrong root type surfaces as
      // ClassCastException only when all four ids were found.
      return new EmailFragmentBinding((ConstraintLayout) rootView, cancelBtn, emailEdit, emailLabel,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
