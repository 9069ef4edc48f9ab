/*
 * Binds the item_tsp_competition layout, a ConstraintLayout root holding a competition icon and
 * two TextViews for the name and match count. Inflating creates the view tree and passes its root
 * to bind. bind looks up the three children in a fixed order and stops at the first absent one
 * with an exception naming it. A holder therefore exists only when all three views are present,
 * and its fields never change after construction.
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

public final class ItemTspCompetitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView competitionIcon;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final TextView matchCount;

  /**
   * Private, with bind as the sole caller, so all three child references are non-null.
   */
  private ItemTspCompetitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView competitionIcon, @NonNull TextView competitionName,
      @NonNull TextView matchCount) {
    this.rootView = rootView;
    this.competitionIcon = competitionIcon;
    this.competitionName = competitionName;
    this.matchCount = matchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTspCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTspCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the inflated root, not parent, so bind gets the item view.
    View root = inflater.inflate(R.layout.item_tsp_competition, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTspCompetitionBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still known after a break.
    int id;
    missingId: {
      // id is updated before each lookup; after a break it equals the id just searched.
      id = R.id.competition_icon;
      // The result is cast to ImageView on assignment; a view of another class with this id throws
      // ClassCastException instead of being treated as missing.
      ImageView competitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (competitionIcon == null) {
        break missingId;
      }

      id = R.id.competition_name;
      TextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.match_count;
      TextView matchCount = ViewBindings.findChildViewById(rootView, id);
      if (matchCount == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast to ConstraintLayout and the holder
      // built.
      return new ItemTspCompetitionBinding((ConstraintLayout) rootView, competitionIcon,
          competitionName, matchCount);
    }
    // For example, with competition_icon present but competition_name absent, the break leaves id
    // at R.id.competition_name, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
