/*
 * Binds the item_ticket_details_share layout, whose root is itself an ImageButton. bind casts that
 * root once and stores it both as the root and as shareTicket, so the two fields always refer to
 * one view.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ItemTicketDetailsShareBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * Same view as getRoot(), so a click listener set on either applies to both.
   */
  @NonNull
  public final ImageButton shareTicket;

  private ItemTicketDetailsShareBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton shareTicket) {
    this.rootView = rootView;
    this.shareTicket = shareTicket;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketDetailsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketDetailsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; attaching follows the flag below.
    View root = inflater.inflate(R.layout.item_ticket_details_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketDetailsShareBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton throws ClassCastException here.
    ImageButton shareTicket = (ImageButton) rootView;

    return new ItemTicketDetailsShareBinding((ImageButton) rootView, shareTicket);
  }
}
