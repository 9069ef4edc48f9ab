/*
 * Binds the two views of the include_book_code_menu_item layout, a text view and an image view
 * under a root ConstraintLayout. Inflating goes through bind, which finds both ids or throws with
 * the name of the first one missing.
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

import com.cydedor.R;

public final class IncludeBookCodeMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageCount;

  /**
   * Despite its name this is an ImageView; bind requires that type for the message_label id.
   */
  @NonNull
  public final ImageView messageLabel;

  private IncludeBookCodeMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageCount, @NonNull ImageView messageLabel) {
    this.rootView = rootView;
    this.messageCount = messageCount;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookCodeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookCodeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_book_code_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookCodeMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // message_count is checked before message_label, so if both are missing the exception names
    // message_count.
    missingId: {
      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_label;
      ImageView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was called on a root of
      // another type.
      return new IncludeBookCodeMenuItemBinding((ConstraintLayout) rootView, messageCount,
          messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
