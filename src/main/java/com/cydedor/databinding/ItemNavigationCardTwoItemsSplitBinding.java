/*
 * Binds the item_navigation_card_two_items_split tree, a LinearLayout root holding a logo
 * ImageView and a select view, into a holder with two public references. The inflate overloads
 * inflate the layout and pass its root to bind. bind searches for logo and then select, and throws
 * a NullPointerException naming whichever id is missing first.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemNavigationCardTwoItemsSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, so the view found under R.id.logo must be an ImageView or a subclass;
   * otherwise assigning the generic lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final View select;

  private ItemNavigationCardTwoItemsSplitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logo, @NonNull View select) {
    this.rootView = rootView;
    this.logo = logo;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationCardTwoItemsSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationCardTwoItemsSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_card_two_items_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationCardTwoItemsSplitBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // With logo present but select absent, the block exits with id equal to R.id.select; with logo
    // absent, select is not searched at all.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.select;
      View select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and runs only after both lookups succeeded.
      return new ItemNavigationCardTwoItemsSplitBinding((LinearLayout) rootView, logo, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
