/*
 * Gives typed access to the Button, two TextViews and Guideline of the
 * merge_bottom_card_fast_ticket layout, whose root is a ConstraintLayout. Both inflate overloads
 * create a fresh root and hand it to bind. bind looks up each child by id and stores the children
 * together with the root. Attaching the root to a parent is left to the caller's flag.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class MergeBottomCardFastTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final TextView action2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text;

  private MergeBottomCardFastTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button action, @NonNull TextView action2, @NonNull Guideline guideline,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.action2 = action2;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeBottomCardFastTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeBottomCardFastTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attaching
    // stays under attachToParent. A true flag therefore needs a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.merge_bottom_card_fast_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeBottomCardFastTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a failed lookup leaves id naming the missing view.
    // For example, it holds R.id.guideline when action and action2 were found but the guideline
    // was not.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action2;
      TextView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type fails here with
      // ClassCastException, even after all four lookups succeeded.
      return new MergeBottomCardFastTicketBinding((ConstraintLayout) rootView, action, action2,
          guideline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
