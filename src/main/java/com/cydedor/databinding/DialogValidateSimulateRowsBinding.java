/*
 * Binds the simulate rows validation dialog, a LinearLayout root holding a RecyclerView, a
 * no_content text view and a submit button, to typed fields. bind requires all three and throws
 * naming the first missing one. Both inflate methods end in bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class DialogValidateSimulateRowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  /**
   * noContent and content are separate required views, so both exist in every binding, whatever
   * the caller later shows or hides.
   */
  @NonNull
  public final TextView noContent;

  @NonNull
  public final Button submit;

  private DialogValidateSimulateRowsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView content, @NonNull TextView noContent, @NonNull Button submit) {
    this.rootView = rootView;
    this.content = content;
    this.noContent = noContent;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidateSimulateRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateSimulateRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The optional addView below is the only
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_validate_simulate_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateSimulateRowsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run content, no_content, submit. id keeps the last value tried, so the thrown message
    // names the view that broke the chain.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.no_content;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogValidateSimulateRowsBinding((LinearLayout) rootView, content, noContent,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
