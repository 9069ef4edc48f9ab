/*
 * Binds the item_match_preview layout to typed references. Its CardView root holds twenty-three
 * required views: eight ImageViews, five TextViews, four SearchableTextViews, two Guidelines, a
 * Button, a ConstraintLayout, a plain View and a BetGamePreviewView. Code that shows a match gets
 * an instance from inflate or bind and writes to the public fields. bind checks the children one
 * at a time in the order the fields are declared and stops at the first missing one, so either
 * every field is set or no instance is created.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.cydedor.ui.views.BetGamePreviewView;

/**
 * Several fields share a type, such as home and visitor or homeServer and visitorServer. Only the
 * argument order in bind ties each field to its ID, so a swapped pair would compile but wire the
 * wrong view.
 */
public final class ItemMatchPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final BetGamePreviewView betGameView;

  @NonNull
  public final ImageView betStop;

  @NonNull
  public final SearchableTextView bonusName;

  /**
   * A ConstraintLayout found by ID under the root, separate from the CardView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as plain View, so any view class with the div ID satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final Button favourite;

  @NonNull
  public final ImageView flashGordon;

  @NonNull
  public final TextView gameCount;

  @NonNull
  public final TextView gameResultPart;

  /**
   * Guidelines are required like any other child. Removing either from the layout makes bind
   * throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SearchableTextView home;

  @NonNull
  public final ImageView homeServer;

  @NonNull
  public final SearchableTextView leagueName;

  @NonNull
  public final ImageView pbp;

  @NonNull
  public final TextView resultPart;

  @NonNull
  public final TextView setResultPart;

  @NonNull
  public final TextView shortMatchInfo;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final ImageView stream;

  @NonNull
  public final SearchableTextView visitor;

  @NonNull
  public final ImageView visitorServer;

  private ItemMatchPreviewBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull BetGamePreviewView betGameView, @NonNull ImageView betStop,
      @NonNull SearchableTextView bonusName, @NonNull ConstraintLayout content, @NonNull View div,
      @NonNull Button favourite, @NonNull ImageView flashGordon, @NonNull TextView gameCount,
      @NonNull TextView gameResultPart, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull SearchableTextView home, @NonNull ImageView homeServer,
      @NonNull SearchableTextView leagueName, @NonNull ImageView pbp, @NonNull TextView resultPart,
      @NonNull TextView setResultPart, @NonNull TextView shortMatchInfo,
      @NonNull ImageView sportIcon, @NonNull ImageView stream, @NonNull SearchableTextView visitor,
      @NonNull ImageView visitorServer) {
    this.rootView = rootView;
    this.background = background;
    this.betGameView = betGameView;
    this.betStop = betStop;
    this.bonusName = bonusName;
    this.content = content;
    this.div = div;
    this.favourite = favourite;
    this.flashGordon = flashGordon;
    this.gameCount = gameCount;
    this.gameResultPart = gameResultPart;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.home = home;
    this.homeServer = homeServer;
    this.leagueName = leagueName;
    this.pbp = pbp;
    this.resultPart = resultPart;
    this.setResultPart = setResultPart;
    this.shortMatchInfo = shortMatchInfo;
    this.sportIcon = sportIcon;
    this.stream = stream;
    this.visitor = visitor;
    this.visitorServer = visitorServer;
  }

  /**
   * Returns the CardView root, not content.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create layout params for the root. The root is
    // attached by hand below because an attaching inflate returns parent instead of the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.item_match_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names exactly the view that
      // failed. For example, if only stream is absent, the twenty checks before it pass and the
      // message names the stream ID.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bet_game_view;
      // BetGamePreviewView is looked up and cast like the platform widgets, so the view with this
      // ID must be an instance of that class.
      BetGamePreviewView betGameView = ViewBindings.findChildViewById(rootView, id);
      if (betGameView == null) {
        break missingId;
      }

      id = R.id.bet_stop;
      ImageView betStop = ViewBindings.findChildViewById(rootView, id);
      if (betStop == null) {
        break missingId;
      }

      id = R.id.bonus_name;
      // The four SearchableTextView lookups (bonus_name, home, league_name, visitor) need views of
      // that class in the layout.
      SearchableTextView bonusName = ViewBindings.findChildViewById(rootView, id);
      if (bonusName == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.favourite;
      Button favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.flash_gordon;
      ImageView flashGordon = ViewBindings.findChildViewById(rootView, id);
      if (flashGordon == null) {
        break missingId;
      }

      id = R.id.game_count;
      TextView gameCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCount == null) {
        break missingId;
      }

      id = R.id.game_result_part;
      TextView gameResultPart = ViewBindings.findChildViewById(rootView, id);
      if (gameResultPart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.home;
      SearchableTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_server;
      ImageView homeServer = ViewBindings.findChildViewById(rootView, id);
      if (homeServer == null) {
        break missingId;
      }

      id = R.id.league_name;
      SearchableTextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.pbp;
      ImageView pbp = ViewBindings.findChildViewById(rootView, id);
      if (pbp == null) {
        break missingId;
      }

      id = R.id.result_part;
      TextView resultPart = ViewBindings.findChildViewById(rootView, id);
      if (resultPart == null) {
        break missingId;
      }

      id = R.id.set_result_part;
      TextView setResultPart = ViewBindings.findChildViewById(rootView, id);
      if (setResultPart == null) {
        break missingId;
      }

      id = R.id.short_match_info;
      TextView shortMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (shortMatchInfo == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.stream;
      ImageView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      id = R.id.visitor;
      SearchableTextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      id = R.id.visitor_server;
      ImageView visitorServer = ViewBindings.findChildViewById(rootView, id);
      if (visitorServer == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException unless bind was given this layout's root
      // type. The arguments must follow the constructor's parameter order exactly.
      return new ItemMatchPreviewBinding((CardView) rootView, background, betGameView, betStop,
          bonusName, content, div, favourite, flashGordon, gameCount, gameResultPart, guideline,
          guideline2, home, homeServer, leagueName, pbp, resultPart, setResultPart, shortMatchInfo,
          sportIcon, stream, visitor, visitorServer);
    }
    // getResourceName gives the full package:type/entry name of the failed ID, and that name is
    // what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
