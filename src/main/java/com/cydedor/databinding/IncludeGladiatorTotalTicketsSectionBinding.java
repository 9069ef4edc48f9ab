/*
 * Binds the include_gladiator_total_tickets_section layout: a LinearLayout root, also exposed as
 * gladiatorTotalTicketSection, with a show_more TextView and a total_content RecyclerView beneath
 * it. bind takes the section from the root, then looks up the two children in that order. The
 * first one missing is named in a NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeGladiatorTotalTicketsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so it always exists once the root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout gladiatorTotalTicketSection;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final RecyclerView totalContent;

  private IncludeGladiatorTotalTicketsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gladiatorTotalTicketSection, @NonNull TextView showMore,
      @NonNull RecyclerView totalContent) {
    this.rootView = rootView;
    this.gladiatorTotalTicketSection = gladiatorTotalTicketSection;
    this.showMore = showMore;
    this.totalContent = totalContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGladiatorTotalTicketsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGladiatorTotalTicketsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_gladiator_total_tickets_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGladiatorTotalTicketsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a cast: a root of another type throws ClassCastException here, before any child is
      // searched.
      LinearLayout gladiatorTotalTicketSection = (LinearLayout) rootView;

      id = R.id.show_more;
      // Searched before total_content, so if both are missing the message names show_more.
      TextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.total_content;
      RecyclerView totalContent = ViewBindings.findChildViewById(rootView, id);
      if (totalContent == null) {
        break missingId;
      }

      return new IncludeGladiatorTotalTicketsSectionBinding((LinearLayout) rootView,
          gladiatorTotalTicketSection, showMore, totalContent);
    }
    // Example: with show_more found and total_content missing, id is R.id.total_content and the
    // message ends in id/total_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
