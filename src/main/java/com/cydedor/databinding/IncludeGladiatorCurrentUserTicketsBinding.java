/*
 * Binds the include_gladiator_current_user_tickets layout: a LinearLayout root that also serves as
 * gladiatorCurrentUserTicketSection, plus the RecyclerView with id gladiator_user_bet_slip_content
 * beneath it. bind takes the section straight from the root, then looks up that single required
 * child. If the child is absent, the error path names its id in a NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeGladiatorCurrentUserTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so getRoot and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout gladiatorCurrentUserTicketSection;

  @NonNull
  public final RecyclerView gladiatorUserBetSlipContent;

  private IncludeGladiatorCurrentUserTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gladiatorCurrentUserTicketSection,
      @NonNull RecyclerView gladiatorUserBetSlipContent) {
    this.rootView = rootView;
    this.gladiatorCurrentUserTicketSection = gladiatorCurrentUserTicketSection;
    this.gladiatorUserBetSlipContent = gladiatorUserBetSlipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGladiatorCurrentUserTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGladiatorCurrentUserTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request, so the view passed to bind is the
    // layout root and not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_gladiator_current_user_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGladiatorCurrentUserTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it needs no lookup and cannot be missing; a root of another
      // type throws ClassCastException here, before the child lookup.
      LinearLayout gladiatorCurrentUserTicketSection = (LinearLayout) rootView;

      id = R.id.gladiator_user_bet_slip_content;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView gladiatorUserBetSlipContent = ViewBindings.findChildViewById(rootView, id);
      if (gladiatorUserBetSlipContent == null) {
        break missingId;
      }

      return new IncludeGladiatorCurrentUserTicketsBinding((LinearLayout) rootView,
          gladiatorCurrentUserTicketSection, gladiatorUserBetSlipContent);
    }
    // Only one id is ever looked up, so the message always ends in
    // id/gladiator_user_bet_slip_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
