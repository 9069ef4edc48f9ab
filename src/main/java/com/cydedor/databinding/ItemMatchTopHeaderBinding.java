/*
 * Holds typed references to the fourteen child views of the item_match_top_header layout, plus its
 * ConstraintLayout root. Callers either use one of the two inflate overloads, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up every child by id in a
 * fixed order and constructs the holder only once all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. All references are final, so a holder stays
 * tied to the one view tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemMatchTopHeaderBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button favourite;

  @NonNull
  public final TextView gameResultPart;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView homeServer;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView resultPart;

  @NonNull
  public final TextView setResultPart;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView visitor;

  @NonNull
  public final ImageView visitorServer;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree; the arguments are stored as given.
   */
  private ItemMatchTopHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button favourite,
      @NonNull TextView gameResultPart, @NonNull TextView home, @NonNull ImageView homeServer,
      @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull TextView resultPart, @NonNull TextView setResultPart, @NonNull ImageView sportIcon,
      @NonNull TextView time, @NonNull View view2, @NonNull TextView visitor,
      @NonNull ImageView visitorServer) {
    this.rootView = rootView;
    this.favourite = favourite;
    this.gameResultPart = gameResultPart;
    this.home = home;
    this.homeServer = homeServer;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.resultPart = resultPart;
    this.setResultPart = setResultPart;
    this.sportIcon = sportIcon;
    this.time = time;
    this.view2 = view2;
    this.visitor = visitor;
    this.visitorServer = visitorServer;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, matching the cast bind
   * applies to the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemMatchTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params during inflation even though inflation never
   * attaches. Attaching is done afterwards by addView, so bind always receives the layout's own
   * root and never the parent. An attachToParent of true needs a non-null parent.
   */
  @NonNull
  public static ItemMatchTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_match_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchTopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both home and visitor were absent only home is reported:
    // favourite and gameResultPart succeed, id becomes R.id.home, the null check breaks out, and
    // the visitor lookup never runs.
    missingId: {
      id = R.id.favourite;
      Button favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.game_result_part;
      TextView gameResultPart = ViewBindings.findChildViewById(rootView, id);
      if (gameResultPart == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_server;
      ImageView homeServer = ViewBindings.findChildViewById(rootView, id);
      if (homeServer == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.visitor;
      TextView visitor = ViewBindings.findChildViewById(rootView, id);
      if (visitor == null) {
        break missingId;
      }

      id = R.id.visitor_server;
      ImageView visitorServer = ViewBindings.findChildViewById(rootView, id);
      if (visitorServer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMatchTopHeaderBinding((ConstraintLayout) rootView, favourite, gameResultPart,
          home, homeServer, imageView3, imageView5, imageView6, resultPart, setResultPart, sportIcon,
          time, view2, visitor, visitorServer);
    }
    // The exception names the id as a resource name, for example "com.cydedor:id/home", not its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete holder above or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
