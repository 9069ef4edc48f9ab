/*
 * Holds typed references to the views of the activity_fast_ticket_details layout: a title, a
 * RecyclerView, a toolbar, and a nested ItemFastTicketSummaryBinding for the ticket_header view.
 * inflate builds the layout and hands its root to bind; bind finds the views in a fixed order and
 * throws, naming the first missing id, if any is absent.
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

public final class ActivityFastTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RecyclerView contentList;

  /**
   * A nested binding rather than a View: its own fields give access to the children of the
   * ticket_header view.
   */
  @NonNull
  public final ItemFastTicketSummaryBinding ticketHeader;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFastTicketDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView activityTitle, @NonNull RecyclerView contentList,
      @NonNull ItemFastTicketSummaryBinding ticketHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.contentList = contentList;
    this.ticketHeader = ticketHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastTicketDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.ticket_header;
      // Fetched as a plain View because its children are bound separately below; only its presence
      // is checked here.
      View ticketHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketHeader == null) {
        break missingId;
      }
      // This runs before the toolbar lookup, so whatever ItemFastTicketSummaryBinding.bind does
      // with the header happens even if the toolbar later turns out to be missing.
      ItemFastTicketSummaryBinding bindingTicketHeader = ItemFastTicketSummaryBinding.bind(ticketHeader);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view. The root cast requires a
      // CoordinatorLayout at the top of the tree.
      return new ActivityFastTicketDetailsBinding((CoordinatorLayout) rootView, activityTitle,
          contentList, bindingTicketHeader, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
