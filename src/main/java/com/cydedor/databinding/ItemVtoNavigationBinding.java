/*
 * Wraps a navigation row layout rooted in a LinearLayout and exposes two Buttons and one TextView
 * found by ID. Callers either inflate it through one of the two inflate overloads or bind an
 * existing view; both paths end in bind. bind requires next, previous and season_name to exist,
 * checks them in that order, and throws NullPointerException with the first missing ID's resource
 * name.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVtoNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button next;

  @NonNull
  public final Button previous;

  @NonNull
  public final TextView seasonName;

  private ItemVtoNavigationBinding(@NonNull LinearLayout rootView, @NonNull Button next,
      @NonNull Button previous, @NonNull TextView seasonName) {
    this.rootView = rootView;
    this.next = next;
    this.previous = previous;
    this.seasonName = seasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVtoNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVtoNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params but keeps the returned
    // view as the row root, which bind then casts.
    View root = inflater.inflate(R.layout.item_vto_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVtoNavigationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id is set before each lookup so
    // the exit knows which one failed.
    missingId: {
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // The field seasonName is filled from the ID season_name; renaming either side breaks this
      // pairing.
      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the inflated layout is
      // another type.
      return new ItemVtoNavigationBinding((LinearLayout) rootView, next, previous, seasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
