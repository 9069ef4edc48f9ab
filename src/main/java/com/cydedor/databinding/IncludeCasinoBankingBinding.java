/*
 * Holds typed references to the views of the include_casino_banking layout: two edit texts, each
 * inside a text input layout, two buttons, two text views, a progress bar and one plain view under
 * a root ConstraintLayout. Both inflate overloads end in bind, which can also be called on an
 * existing tree. bind checks the ten ids one by one in a fixed order and throws on the first that
 * is missing, so every field of a built instance points at a real view. Click handling and
 * progress display are left to the code that holds the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.cydedor.R;

public final class IncludeCasinoBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountCasinoToMozzart;

  @NonNull
  public final EditText amountMozzartToCasino;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitCasinoToMozzart;

  @NonNull
  public final Button submitMozzartToCasino;

  /**
   * view1 and view2 are typed as TextInputLayout, so the layout must give those ids that type, or
   * bind fails.
   */
  @NonNull
  public final TextInputLayout view1;

  @NonNull
  public final TextInputLayout view2;

  /**
   * Typed as plain View, since bind needs only its presence.
   */
  @NonNull
  public final View view6;

  /**
   * Private so that instances come only from bind, after all ten lookups have succeeded.
   */
  private IncludeCasinoBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountCasinoToMozzart, @NonNull EditText amountMozzartToCasino,
      @NonNull TextView info, @NonNull TextView label, @NonNull ProgressBar progressBar,
      @NonNull Button submitCasinoToMozzart, @NonNull Button submitMozzartToCasino,
      @NonNull TextInputLayout view1, @NonNull TextInputLayout view2, @NonNull View view6) {
    this.rootView = rootView;
    this.amountCasinoToMozzart = amountCasinoToMozzart;
    this.amountMozzartToCasino = amountMozzartToCasino;
    this.info = info;
    this.label = label;
    this.progressBar = progressBar;
    this.submitCasinoToMozzart = submitCasinoToMozzart;
    this.submitMozzartToCasino = submitMozzartToCasino;
    this.view1 = view1;
    this.view2 = view2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCasinoBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCasinoBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; the parent only supplies layout params, and addView
    // below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_casino_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCasinoBankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are tried in this order, so with both info and view6 missing the exception names info.
    missingId: {
      id = R.id.amount_casino_to_mozzart;
      EditText amountCasinoToMozzart = ViewBindings.findChildViewById(rootView, id);
      if (amountCasinoToMozzart == null) {
        break missingId;
      }

      id = R.id.amount_mozzart_to_casino;
      EditText amountMozzartToCasino = ViewBindings.findChildViewById(rootView, id);
      if (amountMozzartToCasino == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_casino_to_mozzart;
      Button submitCasinoToMozzart = ViewBindings.findChildViewById(rootView, id);
      if (submitCasinoToMozzart == null) {
        break missingId;
      }

      id = R.id.submit_mozzart_to_casino;
      Button submitMozzartToCasino = ViewBindings.findChildViewById(rootView, id);
      if (submitMozzartToCasino == null) {
        break missingId;
      }

      id = R.id.view1;
      TextInputLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      TextInputLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeCasinoBankingBinding((ConstraintLayout) rootView, amountCasinoToMozzart,
          amountMozzartToCasino, info, label, progressBar, submitCasinoToMozzart,
          submitMozzartToCasino, view1, view2, view6);
    }
    // id still holds the lookup that failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
