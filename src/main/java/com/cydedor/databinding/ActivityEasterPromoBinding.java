/*
 * Wraps the view tree of the activity_easter_promo layout, whose root is a CoordinatorLayout, and
 * keeps a final, typed reference to each of its twelve required views. inflate builds the tree
 * from the layout resource and passes it to bind. bind looks up each view by id in turn, casts the
 * root, and calls the private constructor. A missing view makes bind throw with that view's
 * resource name rather than return a partial binding.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityEasterPromoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout awardHolder;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView chick;

  @NonNull
  public final ImageView egg;

  @NonNull
  public final ImageView front;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView rabbit;

  @NonNull
  public final ImageView right;

  @NonNull
  public final ImageView spinPrize;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in the same order bind finds them and stores them unchecked, since bind has
   * already rejected any null.
   */
  private ActivityEasterPromoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout awardHolder, @NonNull ImageView back, @NonNull ImageView chick,
      @NonNull ImageView egg, @NonNull ImageView front, @NonNull ImageView left,
      @NonNull ImageView play, @NonNull ImageView rabbit, @NonNull ImageView right,
      @NonNull ImageView spinPrize, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.awardHolder = awardHolder;
    this.back = back;
    this.chick = chick;
    this.egg = egg;
    this.front = front;
    this.left = left;
    this.play = play;
    this.rabbit = rabbit;
    this.right = right;
    this.spinPrize = spinPrize;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasterPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasterPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added at most once, by the explicit addView below.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_easter_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasterPromoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that
      // failed.
      id = R.id.award_holder;
      LinearLayout awardHolder = ViewBindings.findChildViewById(rootView, id);
      if (awardHolder == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chick;
      ImageView chick = ViewBindings.findChildViewById(rootView, id);
      if (chick == null) {
        break missingId;
      }

      id = R.id.egg;
      ImageView egg = ViewBindings.findChildViewById(rootView, id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.rabbit;
      ImageView rabbit = ViewBindings.findChildViewById(rootView, id);
      if (rabbit == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.spin_prize;
      ImageView spinPrize = ViewBindings.findChildViewById(rootView, id);
      if (spinPrize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout, or it throws ClassCastException; it
      // runs only after all twelve lookups succeed.
      return new ActivityEasterPromoBinding((CoordinatorLayout) rootView, awardHolder, back, chick,
          egg, front, left, play, rabbit, right, spinPrize, title, toolbar);
    }
    // getResourceName gives a package:id/name string, so a missing spin_prize yields a message
    // ending in id/spin_prize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
