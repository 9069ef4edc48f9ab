/*
 * Binds the include_inbox_menu_item layout: a ConstraintLayout root with a message_count TextView
 * and a message_label ImageView. bind looks them up in that order and builds the binding only when
 * both exist. Otherwise the first missing id is named in a NullPointerException.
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

public final class IncludeInboxMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageLabel;

  /**
   * Called only from bind, after both children have been found.
   */
  private IncludeInboxMenuItemBinding(@NonNull ConstraintLayout rootView,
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
  public static IncludeInboxMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInboxMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_inbox_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInboxMenuItemBinding bind(@NonNull View rootView) {
    // Carries the id being looked up so the message names the right view after a break.
    int id;
    missingId: {
      id = R.id.message_count;
      TextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.message_label;
      // Reached only when message_count was found; a view with this id that is not an ImageView
      // throws ClassCastException.
      ImageView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; the cast throws ClassCastException otherwise.
      return new IncludeInboxMenuItemBinding((ConstraintLayout) rootView, messageCount,
          messageLabel);
    }
    // Example: with message_count found but message_label missing, id is R.id.message_label and
    // the message ends in id/message_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
