/*
 * Wraps the activity_bonus_jackpots layout in a holder with one final field for each of its three
 * required child views plus the LinearLayout root. Both inflate methods end in bind, which finds
 * the children in a fixed order and throws, naming the first one absent, so an instance exists
 * only when all three were found.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ActivityBonusJackpotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bonusCollect;

  /**
   * The id content must be a RecyclerView in this layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView content;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBonusJackpotsBinding(@NonNull LinearLayout rootView,
      @NonNull Button bonusCollect, @NonNull RecyclerView content, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bonusCollect = bonusCollect;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusJackpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusJackpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned, not the parent; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_bonus_jackpots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusJackpotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: with both bonus_collect and toolbar missing, only
    // bonus_collect is reported.
    missingId: {
      id = R.id.bonus_collect;
      Button bonusCollect = ViewBindings.findChildViewById(rootView, id);
      if (bonusCollect == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class gets through all three lookups and
      // then fails with ClassCastException.
      return new ActivityBonusJackpotsBinding((LinearLayout) rootView, bonusCollect, content,
          toolbar);
    }
    // Turns the id left by the break into its resource name, such as ...:id/content, for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
