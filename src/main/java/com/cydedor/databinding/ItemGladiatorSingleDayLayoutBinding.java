/*
 * Binds the item_gladiator_single_day_layout layout: a FrameLayout root with one TextView exposed
 * as dayIndex. inflate creates the row, optionally adds it to a parent, and passes it to bind,
 * which must find day_index before constructing the binding.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemGladiatorSingleDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor from the lookup in bind, so it is never null on a constructed
   * binding.
   */
  @NonNull
  public final TextView dayIndex;

  private ItemGladiatorSingleDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dayIndex) {
    this.rootView = rootView;
    this.dayIndex = dayIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGladiatorSingleDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGladiatorSingleDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gladiator_single_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGladiatorSingleDayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing day_index breaks out of this block with id still holding R.id.day_index, which the
    // code below turns into a resource name for the exception message.
    missingId: {
      id = R.id.day_index;
      TextView dayIndex = ViewBindings.findChildViewById(rootView, id);
      if (dayIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemGladiatorSingleDayLayoutBinding((FrameLayout) rootView, dayIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
