/*
 * Binds the bubble details row: a LinearLayout root holding a status text view and a timestamp
 * text view. inflate creates the layout and hands it to bind. bind looks up the two text views and
 * throws if either is missing, so a returned binding always has all its fields set.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class UnifiedBubbleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast rather than by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout ceBubbleDetailsContainer;

  @NonNull
  public final AppCompatTextView ceBubbleStatus;

  @NonNull
  public final AppCompatTextView ceBubbleTimestamp;

  private UnifiedBubbleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ceBubbleDetailsContainer, @NonNull AppCompatTextView ceBubbleStatus,
      @NonNull AppCompatTextView ceBubbleTimestamp) {
    this.rootView = rootView;
    this.ceBubbleDetailsContainer = ceBubbleDetailsContainer;
    this.ceBubbleStatus = ceBubbleStatus;
    this.ceBubbleTimestamp = ceBubbleTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.unified_bubble_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, taken by cast rather than searched for. A root that
      // is not a LinearLayout throws ClassCastException here, before either text view is looked
      // up.
      LinearLayout ceBubbleDetailsContainer = (LinearLayout) rootView;

      // The status is looked up before the timestamp. If both are missing, the message names
      // ce_bubble_status.
      id = R.id.ce_bubble_status;
      AppCompatTextView ceBubbleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleStatus == null) {
        break missingId;
      }

      id = R.id.ce_bubble_timestamp;
      AppCompatTextView ceBubbleTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleTimestamp == null) {
        break missingId;
      }

      return new UnifiedBubbleDetailsBinding((LinearLayout) rootView, ceBubbleDetailsContainer,
          ceBubbleStatus, ceBubbleTimestamp);
    }
    // id holds whichever of the two IDs failed. Its full resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
