/*
 * Binds the item_sport_offer_game_chooser layout to typed fields. The root is a ConstraintLayout
 * that holds a TextView and an ImageView. Inflation passes the tree to bind, which looks up
 * game_chooser and textView3 by id. The gameChooserClick field is taken directly from the root,
 * since the root itself carries that id. bind returns the holder when both lookups succeed and
 * otherwise throws naming the absent id.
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

public final class ItemSportOfferGameChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameChooser;

  /**
   * Refers to the root ConstraintLayout itself, so it is the same object getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout gameChooserClick;

  @NonNull
  public final ImageView textView3;

  private ItemSportOfferGameChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameChooser, @NonNull ConstraintLayout gameChooserClick,
      @NonNull ImageView textView3) {
    this.rootView = rootView;
    this.gameChooser = gameChooser;
    this.gameChooserClick = gameChooserClick;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportOfferGameChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportOfferGameChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent only derives the root's layout params; attaching happens below on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_offer_game_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportOfferGameChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.game_chooser;
      TextView gameChooser = ViewBindings.findChildViewById(rootView, id);
      if (gameChooser == null) {
        break missingId;
      }

      // No lookup happens here because findChildViewById searches only below the root, and this id
      // sits on the root. id keeps R.id.game_chooser meanwhile, which does no harm since this step
      // cannot fail.
      ConstraintLayout gameChooserClick = (ConstraintLayout) rootView;

      id = R.id.textView3;
      ImageView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ItemSportOfferGameChooserBinding((ConstraintLayout) rootView, gameChooser,
          gameChooserClick, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
