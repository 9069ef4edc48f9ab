/*
 * Binds the item_sport_result_header layout to typed fields. The root is a ConstraintLayout with a
 * competition_name TextView and a sport_icon ImageView. The inflate overloads create the tree and
 * call bind, which finds both children by id in that order. bind builds the holder when both exist
 * and throws with the first missing id's resource name otherwise.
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

public final class ItemSportResultHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView competitionName;

  @NonNull
  public final ImageView sportIcon;

  private ItemSportResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView competitionName, @NonNull ImageView sportIcon) {
    this.rootView = rootView;
    this.competitionName = competitionName;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root proper layout params without attaching it; the addView step
    // does that only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_sport_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportResultHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.competition_name;
      TextView competitionName = ViewBindings.findChildViewById(rootView, id);
      if (competitionName == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind gets a root of another type,
      // even when both children were found.
      return new ItemSportResultHeaderBinding((ConstraintLayout) rootView, competitionName,
          sportIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
