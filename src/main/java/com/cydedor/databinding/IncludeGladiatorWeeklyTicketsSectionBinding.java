/*
 * Binds the include_gladiator_weekly_tickets_section layout: a LinearLayout root, also exposed as
 * gladiatorWeeklyTicketSection, and the LinearLayout with id weekly_swords_container beneath it.
 * bind first casts the root, then looks up the container. If the container is missing, the error
 * path names its id in a NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeGladiatorWeeklyTicketsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical object to the root; both references share one LinearLayout.
   */
  @NonNull
  public final LinearLayout gladiatorWeeklyTicketSection;

  /**
   * Looked up by id under the root, unlike the section field, which is the root itself.
   */
  @NonNull
  public final LinearLayout weeklySwordsContainer;

  private IncludeGladiatorWeeklyTicketsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gladiatorWeeklyTicketSection,
      @NonNull LinearLayout weeklySwordsContainer) {
    this.rootView = rootView;
    this.gladiatorWeeklyTicketSection = gladiatorWeeklyTicketSection;
    this.weeklySwordsContainer = weeklySwordsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGladiatorWeeklyTicketsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGladiatorWeeklyTicketsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_gladiator_weekly_tickets_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGladiatorWeeklyTicketsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the container
      // lookup.
      LinearLayout gladiatorWeeklyTicketSection = (LinearLayout) rootView;

      id = R.id.weekly_swords_container;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout weeklySwordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklySwordsContainer == null) {
        break missingId;
      }

      return new IncludeGladiatorWeeklyTicketsSectionBinding((LinearLayout) rootView,
          gladiatorWeeklyTicketSection, weeklySwordsContainer);
    }
    // The message always ends in id/weekly_swords_container, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
