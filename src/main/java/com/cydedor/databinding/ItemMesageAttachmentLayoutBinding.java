/*
 * Binds the item_mesage_attachment_layout tree, whose ConstraintLayout root also serves as the
 * attachmentSelect field, to typed references for its icon and title TextViews. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind looks up icon and then title, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemMesageAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both, so anything set here applies
   * to the whole item.
   */
  @NonNull
  public final ConstraintLayout attachmentSelect;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView title;

  private ItemMesageAttachmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attachmentSelect, @NonNull TextView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachmentSelect = attachmentSelect;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMesageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ItemMesageAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mesage_attachment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMesageAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be reported missing and
      // sets no id; a root that is not a ConstraintLayout throws ClassCastException here, before
      // any lookup.
      ConstraintLayout attachmentSelect = (ConstraintLayout) rootView;

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMesageAttachmentLayoutBinding((ConstraintLayout) rootView, attachmentSelect,
          icon, title);
    }
    // id holds R.id.icon if icon was absent, or R.id.title if icon was found but title was not,
    // and getResourceName turns that id into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
