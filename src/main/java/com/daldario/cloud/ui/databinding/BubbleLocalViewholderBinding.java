/*
 * Binds the views of the bubble_local_viewholder layout. inflate builds the view tree and hands
 * its root to bind, which looks up the container and the ChatTextView by id and checks each one.
 * bind then wraps both, with the root, in a holder. A caller either inflates through this class or
 * passes an already inflated root to bind; either way the fields are set once in the constructor
 * and never change.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.ChatTextView;

public final class BubbleLocalViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewholderLocalBubbleContainer;

  @NonNull
  public final ChatTextView viewholderLocalBubbleMessageTextview;

  private BubbleLocalViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewholderLocalBubbleContainer,
      @NonNull ChatTextView viewholderLocalBubbleMessageTextview) {
    this.rootView = rootView;
    this.viewholderLocalBubbleContainer = viewholderLocalBubbleContainer;
    this.viewholderLocalBubbleMessageTextview = viewholderLocalBubbleMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleLocalViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleLocalViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left false so that inflate returns the new root instead of the parent, and the root is added
    // by hand afterwards. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.bubble_local_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleLocalViewholderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // Lookups run in field order, so when both children are absent the message names only
    // viewholder_local_bubble_container.
    missingId: {
      id = R.id.viewholder_local_bubble_container;
      LinearLayout viewholderLocalBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewholderLocalBubbleContainer == null) {
        break missingId;
      }

      id = R.id.viewholder_local_bubble_message_textview;
      ChatTextView viewholderLocalBubbleMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewholderLocalBubbleMessageTextview == null) {
        break missingId;
      }

      return new BubbleLocalViewholderBinding((LinearLayout) rootView,
          viewholderLocalBubbleContainer, viewholderLocalBubbleMessageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
