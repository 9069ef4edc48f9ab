/*
 * Binds the item_ticket_details_ticket_row layout, a ConstraintLayout root with four match
 * TextViews and a notify ImageView. inflate builds the tree, attaches it only when asked, and
 * calls bind. bind finds each of the five children by id under the root, stops at the first that
 * is absent, and casts the root only when all are present.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemTicketDetailsTicketRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView matchName;

  @NonNull
  public final TextView matchNumber;

  @NonNull
  public final TextView matchResult;

  @NonNull
  public final TextView matchTime;

  /**
   * The only child that is not a TextView; its lookup expects an ImageView.
   */
  @NonNull
  public final ImageView notify;

  private ItemTicketDetailsTicketRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView matchName, @NonNull TextView matchNumber, @NonNull TextView matchResult,
      @NonNull TextView matchTime, @NonNull ImageView notify) {
    this.rootView = rootView;
    this.matchName = matchName;
    this.matchNumber = matchNumber;
    this.matchResult = matchResult;
    this.matchTime = matchTime;
    this.notify = notify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsTicketRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsTicketRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params; passing false keeps attaching to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_ticket_details_ticket_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsTicketRowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in alphabetical order, so with match_name and notify both missing the error names
      // match_name.
      id = R.id.match_name;
      TextView matchName = ViewBindings.findChildViewById(rootView, id);
      if (matchName == null) {
        break missingId;
      }

      id = R.id.match_number;
      TextView matchNumber = ViewBindings.findChildViewById(rootView, id);
      if (matchNumber == null) {
        break missingId;
      }

      id = R.id.match_result;
      TextView matchResult = ViewBindings.findChildViewById(rootView, id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_time;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.notify;
      // Inferred as ImageView, so a view of another type under the notify id throws
      // ClassCastException on assignment rather than taking the missing-view path.
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails only here, after all five lookups.
      return new ItemTicketDetailsTicketRowBinding((ConstraintLayout) rootView, matchName,
          matchNumber, matchResult, matchTime, notify);
    }
    // For example, a missing match_time gives a message ending in id/match_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
