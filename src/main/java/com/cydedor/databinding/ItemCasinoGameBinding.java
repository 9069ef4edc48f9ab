/*
 * Binds the item_casino_game layout, a CardView root holding twenty named children. These include
 * two ConstraintLayout containers, three ImageButtons, a Guideline, three ImageViews, the
 * project's SearchableTextView for the game name, and several TextViews. inflate builds the tree
 * and passes the root to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all twenty are found. The first missing child stops bind with an
 * exception that names it. getRoot returns the CardView, and all fields stay fixed once
 * constructed.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;
import com.cydedor.common.views.SearchableTextView;

public final class ItemCasinoGameBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's outermost element must be a CardView or a
   * subclass of it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both backView and frontView are separate ConstraintLayout children found by id, and bind fails
   * if either is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout backView;

  @NonNull
  public final ImageButton favourite;

  @NonNull
  public final ConstraintLayout frontView;

  /**
   * Declared as the project's SearchableTextView, so the element at game_name must be that class.
   * Because findChildViewById returns a generic type, a mismatched class shows up as
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SearchableTextView gameName;

  /**
   * A ConstraintLayout Guideline, which positions other views and is not drawn itself. It is still
   * required here, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView header;

  /**
   * info, favourite and previewIcon are the three ImageButtons. No listeners are set in this
   * class, so callers must attach their own.
   */
  @NonNull
  public final ImageButton info;

  @NonNull
  public final TextView jackpot;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView leftDown;

  @NonNull
  public final TextView leftUpper;

  @NonNull
  public final TextView newGame;

  @NonNull
  public final ImageButton previewIcon;

  @NonNull
  public final TextView rightDown;

  @NonNull
  public final TextView rightUpper;

  @NonNull
  public final TextView shortMatchInfo;

  /**
   * A plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View splitter;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageView sportIcon1;

  @NonNull
  public final ImageView sportIcon2;

  private ItemCasinoGameBinding(@NonNull CardView rootView, @NonNull ConstraintLayout backView,
      @NonNull ImageButton favourite, @NonNull ConstraintLayout frontView,
      @NonNull SearchableTextView gameName, @NonNull Guideline guideline2, @NonNull TextView header,
      @NonNull ImageButton info, @NonNull TextView jackpot, @NonNull TextView leagueName,
      @NonNull TextView leftDown, @NonNull TextView leftUpper, @NonNull TextView newGame,
      @NonNull ImageButton previewIcon, @NonNull TextView rightDown,
      @NonNull TextView rightUpper, @NonNull TextView shortMatchInfo, @NonNull View splitter,
      @NonNull ImageView sportIcon, @NonNull ImageView sportIcon1, @NonNull ImageView sportIcon2) {
    this.rootView = rootView;
    this.backView = backView;
    this.favourite = favourite;
    this.frontView = frontView;
    this.gameName = gameName;
    this.guideline2 = guideline2;
    this.header = header;
    this.info = info;
    this.jackpot = jackpot;
    this.leagueName = leagueName;
    this.leftDown = leftDown;
    this.leftUpper = leftUpper;
    this.newGame = newGame;
    this.previewIcon = previewIcon;
    this.rightDown = rightDown;
    this.rightUpper = rightUpper;
    this.shortMatchInfo = shortMatchInfo;
    this.splitter = splitter;
    this.sportIcon = sportIcon;
    this.sportIcon1 = sportIcon1;
    this.sportIcon2 = sportIcon2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCasinoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCasinoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_casino_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCasinoGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty lookups run in field order and id is reset before each one. A break therefore
    // leaves id on the first missing view, e.g. R.id.front_view when back_view and favourite were
    // found but front_view was not.
    missingId: {
      id = R.id.back_view;
      ConstraintLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageButton favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.front_view;
      ConstraintLayout frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.game_name;
      // The generic lookup infers SearchableTextView from the variable type, so a view of another
      // class at this id fails here with ClassCastException rather than returning null.
      SearchableTextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A Guideline is looked up like any other child, so it needs a matching id in the layout
      // even though it is not drawn.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      ImageButton info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.jackpot;
      TextView jackpot = ViewBindings.findChildViewById(rootView, id);
      if (jackpot == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.left_down;
      TextView leftDown = ViewBindings.findChildViewById(rootView, id);
      if (leftDown == null) {
        break missingId;
      }

      id = R.id.left_upper;
      TextView leftUpper = ViewBindings.findChildViewById(rootView, id);
      if (leftUpper == null) {
        break missingId;
      }

      id = R.id.new_game;
      TextView newGame = ViewBindings.findChildViewById(rootView, id);
      if (newGame == null) {
        break missingId;
      }

      id = R.id.preview_icon;
      ImageButton previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.right_down;
      TextView rightDown = ViewBindings.findChildViewById(rootView, id);
      if (rightDown == null) {
        break missingId;
      }

      id = R.id.right_upper;
      TextView rightUpper = ViewBindings.findChildViewById(rootView, id);
      if (rightUpper == null) {
        break missingId;
      }

      id = R.id.short_match_info;
      TextView shortMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortMatchInfo == null) {
        break missingId;
      }

      id = R.id.splitter;
      View splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.sport_icon1;
      ImageView sportIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon1 == null) {
        break missingId;
      }

      id = R.id.sport_icon2;
      ImageView sportIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon2 == null) {
        break missingId;
      }

      // The root is cast last, so a non-CardView root is reported only after all children have
      // been found.
      return new ItemCasinoGameBinding((CardView) rootView, backView, favourite, frontView, gameName,
          guideline2, header, info, jackpot, leagueName, leftDown, leftUpper, newGame, previewIcon,
          rightDown, rightUpper, shortMatchInfo, splitter, sportIcon, sportIcon1, sportIcon2);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
