/*
 * Binds the item_gladiator_total_rang_list_row layout: a FrameLayout root holding a RecyclerView
 * exposed as list and a TextView exposed as showMore. Both inflate overloads end in bind, which
 * looks the two children up in order and builds the binding only when both exist.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemGladiatorTotalRangListRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView showMore;

  private ItemGladiatorTotalRangListRowBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull TextView showMore) {
    this.rootView = rootView;
    this.list = list;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorTotalRangListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorTotalRangListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the row is added to parent below when
    // asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gladiator_total_rang_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorTotalRangListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order list, then show_more, and the first null ends the block; if list is
    // present but show_more is absent, id is R.id.show_more when the error is raised.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.show_more;
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new ItemGladiatorTotalRangListRowBinding((FrameLayout) rootView, list, showMore);
    }
    // The message names only the first missing view, so a row lacking both children reports list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
