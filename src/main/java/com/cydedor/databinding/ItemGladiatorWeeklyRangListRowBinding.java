/*
 * Binds the item_gladiator_weekly_rang_list_row layout: a FrameLayout root with one LinearLayout
 * child exposed as weeklySwordsContainer. Callers inflate a row or bind an existing one, and in
 * both cases bind must find weekly_swords_container before the binding is made.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemGladiatorWeeklyRangListRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Final and set only by the private constructor, after bind has confirmed the view exists.
   */
  @NonNull
  public final LinearLayout weeklySwordsContainer;

  private ItemGladiatorWeeklyRangListRowBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout weeklySwordsContainer) {
    this.rootView = rootView;
    this.weeklySwordsContainer = weeklySwordsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorWeeklyRangListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorWeeklyRangListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout parameters come from parent without adding the view;
    // addView below handles attachment when it is requested.
    View root = inflater.inflate(R.layout.item_gladiator_weekly_rang_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorWeeklyRangListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup leaves the block with id still set, and the lines after it throw with that
    // id's resource name.
    missingId: {
      id = R.id.weekly_swords_container;
      LinearLayout weeklySwordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklySwordsContainer == null) {
        break missingId;
      }

      return new ItemGladiatorWeeklyRangListRowBinding((FrameLayout) rootView,
          weeklySwordsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
