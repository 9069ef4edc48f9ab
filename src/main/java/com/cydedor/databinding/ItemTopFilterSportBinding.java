/*
 * Wraps the item_top_filter_sport layout: a FrameLayout root with a TextView named pressed and a
 * sport icon ImageView. inflate builds the view tree and defers to bind, which finds both children
 * by id and either returns the holder or throws naming the first missing id. The private
 * constructor is reached only after both lookups succeed.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemTopFilterSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pressed;

  @NonNull
  public final ImageView sportIcon;

  private ItemTopFilterSportBinding(@NonNull FrameLayout rootView, @NonNull TextView pressed,
      @NonNull ImageView sportIcon) {
    this.rootView = rootView;
    this.pressed = pressed;
    this.sportIcon = sportIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopFilterSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopFilterSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the FrameLayout itself; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.item_top_filter_sport, parent, false);
    // attachToParent true assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopFilterSportBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return; id then names the view that was
    // not found.
    missingId: {
      // pressed is checked first, so if both views are missing the error names pressed, not
      // sport_icon.
      id = R.id.pressed;
      TextView pressed = ViewBindings.findChildViewById(rootView, id);
      if (pressed == null) {
        break missingId;
      }

      id = R.id.sport_icon;
      ImageView sportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportIcon == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both children are found; a root of another type
      // throws ClassCastException here.
      return new ItemTopFilterSportBinding((FrameLayout) rootView, pressed, sportIcon);
    }
    // Resolves the failed id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
