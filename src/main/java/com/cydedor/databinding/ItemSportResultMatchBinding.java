/*
 * Binds the item_sport_result_match layout to six typed fields. The root is a CardView holding
 * TextViews, an ImageView, a nested RecyclerView and a plain View. Inflation always ends in bind,
 * which resolves home, match_sport_icon, results, time, view3 and visitor in that order. bind
 * stops at the first absent id and throws with its resource name. A returned holder therefore has
 * every field non-null, each pointing into the inflated hierarchy.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemSportResultMatchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView matchSportIcon;

  /**
   * Only the nested RecyclerView is bound here; no adapter or layout manager is set on it in this
   * code.
   */
  @NonNull
  public final RecyclerView results;

  @NonNull
  public final TextView time;

  /**
   * Typed only as View, so any widget with the view3 id passes the lookup, and widget-specific
   * calls need a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView visitor;

  private ItemSportResultMatchBinding(@NonNull CardView rootView, @NonNull TextView home,
      @NonNull ImageView matchSportIcon, @NonNull RecyclerView results, @NonNull TextView time,
      @NonNull View view3, @NonNull TextView visitor) {
    this.rootView = rootView;
    this.home = home;
    this.matchSportIcon = matchSportIcon;
    this.results = results;
    this.time = time;
    this.view3 = view3;
    this.visitor = visitor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportResultMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportResultMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is the separate addView step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_result_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportResultMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.match_sport_icon;
      ImageView matchSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (matchSportIcon == null) {
        break missingId;
      }

      id = R.id.results;
      RecyclerView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.visitor;
      TextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      return new ItemSportResultMatchBinding((CardView) rootView, home, matchSportIcon, results,
          time, view3, visitor);
    }
    // For example, a card with home, match_sport_icon and results present but time absent reaches
    // here with id equal to R.id.time. The message then ends with that id's package:id/time
    // resource name, and view3 and visitor are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
