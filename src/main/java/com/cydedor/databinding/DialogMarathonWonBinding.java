/*
 * Binds the dialog_marathon_won layout, a FrameLayout holding an accept button and a RecyclerView,
 * to typed fields. Inflation always goes through bind, which requires both children and throws
 * naming the first one missing.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class DialogMarathonWonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final RecyclerView list;

  private DialogMarathonWonBinding(@NonNull FrameLayout rootView, @NonNull Button accept,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.accept = accept;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarathonWonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only the layout's own attributes and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarathonWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so addView below is the single attach
    // point. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_marathon_won, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarathonWonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, accept then list, and a break carries the id just tried to the
    // exception below.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogMarathonWonBinding((FrameLayout) rootView, accept, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
