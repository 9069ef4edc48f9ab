/*
 * Wraps a layout whose root is itself a RecyclerView and exposes that same view as list. It makes
 * no child lookups, so bind cannot fail on a missing ID. It only null-checks and casts the given
 * view. Both inflate overloads end in bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class MarathonTicketStatusListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * list and getRoot refer to the same RecyclerView instance.
   */
  @NonNull
  public final RecyclerView list;

  private MarathonTicketStatusListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarathonTicketStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarathonTicketStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the RecyclerView root itself, which bind then casts; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.marathon_ticket_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarathonTicketStatusListBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView, instead of a failure at
    // an unnamed point.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made: the root is the list, and a root of another type throws
    // ClassCastException here.
    RecyclerView list = (RecyclerView) rootView;

    return new MarathonTicketStatusListBinding((RecyclerView) rootView, list);
  }
}
