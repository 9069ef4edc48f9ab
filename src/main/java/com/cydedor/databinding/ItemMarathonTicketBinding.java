/*
 * Binds the item_marathon_ticket layout: a FrameLayout root with one required TextView, rang.
 * inflate creates the view tree, and bind either returns a binding holding that child or throws a
 * NullPointerException naming its ID.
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

public final class ItemMarathonTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rang;

  private ItemMarathonTicketBinding(@NonNull FrameLayout rootView, @NonNull TextView rang) {
    this.rootView = rootView;
    this.rang = rang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarathonTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarathonTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching even when attachToParent is true, and is added to
    // parent afterwards. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_marathon_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarathonTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rang;
      TextView rang = ViewBindings.findChildViewById(rootView, id);
      if (rang == null) {
        break missingId;
      }

      // bind casts rootView to FrameLayout, so any other root type throws ClassCastException.
      return new ItemMarathonTicketBinding((FrameLayout) rootView, rang);
    }
    // The only way here is the break above, so id is the rang ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
