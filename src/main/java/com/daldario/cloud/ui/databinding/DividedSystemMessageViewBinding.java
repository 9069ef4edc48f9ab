/*
 * Binds divided_system_message_view, which is inflated directly into a caller's parent, with the
 * parent serving as root. bind looks up the two divider views and the ContentTextView in order.
 * The dividers are kept as plain Views, so any view type under those ids is accepted. If any
 * lookup fails, the exception names the first absent id.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ContentTextView;

public final class DividedSystemMessageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ContentTextView systemMessage;

  private DividedSystemMessageViewBinding(@NonNull View rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull ContentTextView systemMessage) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.systemMessage = systemMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view and add it as child to binding's root.
   */
  @NonNull
  public static DividedSystemMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the children there, which is why bind is given parent rather
    // than the return value.
    inflater.inflate(R.layout.divided_system_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DividedSystemMessageViewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_left;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so after a break id matches the view that was
      // missing. For example, if divider_left exists but divider_right does not, the message names
      // divider_right and system_message is never searched.
      id = R.id.divider_right;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.system_message;
      ContentTextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      return new DividedSystemMessageViewBinding(rootView, dividerLeft, dividerRight,
          systemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
