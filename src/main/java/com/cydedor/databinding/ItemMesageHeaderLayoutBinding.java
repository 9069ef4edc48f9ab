/*
 * Binds the item_mesage_header_layout tree, a LinearLayout root with subject and time TextViews,
 * into a holder whose fields are final. The inflate overloads inflate the layout and pass its root
 * to bind. bind finds subject first and then time, and returns the holder only when both exist;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemMesageHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView time;

  private ItemMesageHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView subject,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and in that case it must
   * be non-null for addView.
   */
  @NonNull
  public static ItemMesageHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesage_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesageHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    // If subject is missing, time is never searched and id still holds R.id.subject when the block
    // exits.
    missingId: {
      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so any other root type fails with
      // ClassCastException even when both children were found.
      return new ItemMesageHeaderLayoutBinding((LinearLayout) rootView, subject, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
