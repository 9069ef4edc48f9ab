/*
 * Binds the activity_fast_ticket_preview layout, whose root is a CoordinatorLayout, to four typed
 * child fields: a RecyclerView, two TextViews and a Toolbar. inflate builds the tree and delegates
 * to bind. bind looks up each child by ID in field order and then either constructs the binding or
 * throws with the absent ID's name.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityFastTicketPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFastTicketPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView content, @NonNull TextView empty, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.empty = empty;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastTicketPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the view stays unattached and its root layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastTicketPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps parent only as the
    // source of layout params; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fast_ticket_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastTicketPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Lookups run content, empty, title, toolbar; if several are absent, only the first in that
      // order appears in the error, for example content when both content and title are missing.
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all four children were found.
      return new ActivityFastTicketPreviewBinding((CoordinatorLayout) rootView, content, empty,
          title, toolbar);
    }
    // getResourceName converts the numeric ID left in id into its package:type/entry form, so the
    // message names the child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
