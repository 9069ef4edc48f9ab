/*
 * Gives typed access to the subject, text and time TextViews of the item_unread_message_layout
 * resource, whose root must be a FrameLayout. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called on a tree inflated elsewhere. It finds all
 * three views before calling the private constructor, so every field is set once and non-null.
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

public final class ItemUnreadMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemUnreadMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView subject, @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.subject = subject;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. It also
    // returns the inflated root rather than the parent, and bind needs that root, so attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.item_unread_message_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnreadMessageLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order subject, text, time, and the first null breaks out of the block.
    // For example, if subject exists but text does not, id ends as R.id.text, time is never
    // searched, and the message names only text.
    missingId: {
      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemUnreadMessageLayoutBinding((FrameLayout) rootView, subject, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
