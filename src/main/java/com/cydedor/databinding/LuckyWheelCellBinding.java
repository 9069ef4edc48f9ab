/*
 * View binding for one lucky-wheel cell, whose root must be a ConstraintLayout and which holds a
 * text view and an icon. inflate() inflates the cell layout and hands the root to bind(). bind()
 * looks up both children by id and throws NullPointerException naming the missing id if either is
 * absent.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.LayoutIdHolder;
import com.cydedor.ViewIdHolder;

public final class LuckyWheelCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final ImageView icon;

  private LuckyWheelCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bonusText,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.bonusText = bonusText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWheelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyWheelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIdHolder.lucky_wheel_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWheelCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the child that was not found.
    // bonus_text is checked first.
    missingId: {
      id = ViewIdHolder.bonus_text;
      TextView bonusText = ViewBindings.findChildViewById(rootView, id);
      if (bonusText == null) {
        break missingId;
      }

      id = ViewIdHolder.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both children were found. Any other root type
      // throws ClassCastException here.
      return new LuckyWheelCellBinding((ConstraintLayout) rootView, bonusText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
