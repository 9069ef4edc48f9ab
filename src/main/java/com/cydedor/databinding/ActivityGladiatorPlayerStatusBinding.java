/*
 * Binds the activity_gladiator_player_status layout, whose CoordinatorLayout root holds a Toolbar
 * and two TextViews that bind looks up by id in that order. inflate creates the tree and passes it
 * to bind, which either returns a binding with all three views or throws naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityGladiatorPlayerStatusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topUserName;

  @NonNull
  public final TextView userPosition;

  /**
   * Takes both TextViews as adjacent parameters of one type, so topUserName and userPosition must
   * be passed in this order to avoid a silent swap.
   */
  private ActivityGladiatorPlayerStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView topUserName, @NonNull TextView userPosition) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topUserName = topUserName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGladiatorPlayerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGladiatorPlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root even when a parent is given; addView below does that
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gladiator_player_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGladiatorPlayerStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_user_name;
      TextView topUserName = ViewBindings.findChildViewById(rootView, id);
      if (topUserName == null) {
        break missingId;
      }

      id = R.id.user_position;
      TextView userPosition = ViewBindings.findChildViewById(rootView, id);
      if (userPosition == null) {
        break missingId;
      }

      // rootView has to be a CoordinatorLayout for this cast. If the view under top_user_name is
      // missing, bind instead throws with a message ending in com.cydedor:id/top_user_name.
      return new ActivityGladiatorPlayerStatusBinding((CoordinatorLayout) rootView, toolbar,
          topUserName, userPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
