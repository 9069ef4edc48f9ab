/*
 * Holds typed references to the two labels of the form_opt_cmp layout under its LinearLayout root.
 * inflate creates the layout, optionally attaches it and passes the root to bind. bind looks up
 * each label by ID and throws an exception naming the first one that is absent.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class FormOptCmpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionAvailableLabel;

  @NonNull
  public final TextView optionName;

  private FormOptCmpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionAvailableLabel, @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionAvailableLabel = optionAvailableLabel;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOptCmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOptCmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false lets parent supply layout params only. Attaching is done below on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_opt_cmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOptCmpBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it holding the ID that was not found.
    // optionAvailableLabel is checked before optionName.
    missingId: {
      id = R.id.optionAvailableLabel;
      TextView optionAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionAvailableLabel == null) {
        break missingId;
      }

      id = R.id.optionName;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The LinearLayout cast here runs only after both labels are found, so a missing label is
      // reported as a NullPointerException before a wrong root type would raise
      // ClassCastException.
      return new FormOptCmpBinding((LinearLayout) rootView, optionAvailableLabel, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
