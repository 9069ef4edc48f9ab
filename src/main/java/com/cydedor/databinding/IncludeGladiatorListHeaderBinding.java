/*
 * Binds the include_gladiator_list_header layout: a RelativeLayout root with four TextViews for
 * rang position, user name, points and prize. bind looks them up in that order and builds the
 * binding only when all four exist. The first missing one stops the lookups and is named in a
 * NullPointerException.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class IncludeGladiatorListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rangPosition;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPoints;

  @NonNull
  public final TextView userPrize;

  /**
   * Called only from bind, once all four TextViews have been found.
   */
  private IncludeGladiatorListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rangPosition, @NonNull TextView userName, @NonNull TextView userPoints,
      @NonNull TextView userPrize) {
    this.rootView = rootView;
    this.rangPosition = rangPosition;
    this.userName = userName;
    this.userPoints = userPoints;
    this.userPrize = userPrize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGladiatorListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGladiatorListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters until addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_gladiator_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGladiatorListHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name the view that was missing.
    int id;
    missingId: {
      id = R.id.rang_position;
      // A view with this id that is not a TextView throws ClassCastException here, before the null
      // check.
      TextView rangPosition = ViewBindings.findChildViewById(rootView, id);
      if (rangPosition == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_points;
      TextView userPoints = ViewBindings.findChildViewById(rootView, id);
      if (userPoints == null) {
        break missingId;
      }

      id = R.id.user_prize;
      TextView userPrize = ViewBindings.findChildViewById(rootView, id);
      if (userPrize == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new IncludeGladiatorListHeaderBinding((RelativeLayout) rootView, rangPosition, userName,
          userPoints, userPrize);
    }
    // Example: with rang_position and user_name found but user_points missing, id holds
    // R.id.user_points, user_prize is never searched, and the message ends in id/user_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
