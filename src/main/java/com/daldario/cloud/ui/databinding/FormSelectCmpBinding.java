/*
 * Binds the spinner, its label and an error text view from the form_select_cmp layout. The layout
 * is inflated directly into the caller's parent, so that parent becomes the root. inflate attaches
 * the views and then calls bind on parent. bind accepts any View, needs all three children and
 * searches for the spinner, the label and the error view in that order.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class FormSelectCmpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner bcFormSelectSpinner;

  @NonNull
  public final TextView bcFormSelectionLabel;

  @NonNull
  public final TextView selectionErrorTextView;

  private FormSelectCmpBinding(@NonNull View rootView, @NonNull Spinner bcFormSelectSpinner,
      @NonNull TextView bcFormSelectionLabel, @NonNull TextView selectionErrorTextView) {
    this.rootView = rootView;
    this.bcFormSelectSpinner = bcFormSelectSpinner;
    this.bcFormSelectionLabel = bcFormSelectionLabel;
    this.selectionErrorTextView = selectionErrorTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSelectCmpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once with message parent, because parent is both the attach target
    // and the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.form_select_cmp, parent);
    // Binding parent rather than the inflated content means getRoot returns the caller's
    // container, not a view from this layout.
    return bind(parent);
  }

  @NonNull
  public static FormSelectCmpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bc_form_select_spinner;
      Spinner bcFormSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bcFormSelectSpinner == null) {
        break missingId;
      }

      id = R.id.bc_form_selection_label;
      TextView bcFormSelectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bcFormSelectionLabel == null) {
        break missingId;
      }

      id = R.id.selectionErrorTextView;
      TextView selectionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectionErrorTextView == null) {
        break missingId;
      }

      return new FormSelectCmpBinding(rootView, bcFormSelectSpinner, bcFormSelectionLabel,
          selectionErrorTextView);
    }
    // Example: with the spinner and label present but selectionErrorTextView absent, id is left at
    // R.id.selectionErrorTextView, so the thrown NullPointerException names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
