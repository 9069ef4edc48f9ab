/*
 * Binds the item_subgame_header layout to typed fields. The root is a RelativeLayout holding a
 * game_info_icon ImageView and a name TextView. Both inflate overloads pass the new tree to bind.
 * bind resolves the two children in order, returns a holder of final references when both exist
 * and otherwise throws naming the first missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemSubgameHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameInfoIcon;

  @NonNull
  public final TextView name;

  private ItemSubgameHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameInfoIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.gameInfoIcon = gameInfoIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubgameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubgameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params during inflation; addView attaches it
    // afterwards on request, which requires parent non-null.
    View root = inflater.inflate(R.layout.item_subgame_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubgameHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.game_info_icon;
      ImageView gameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when bind receives a root of another
      // type, even if both children were found.
      return new ItemSubgameHeaderBinding((RelativeLayout) rootView, gameInfoIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
