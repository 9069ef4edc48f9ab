/*
 * Gives typed access to the views of the outgoing chat bubble layout. inflate builds the view
 * hierarchy and delegates to bind. bind can also be called directly on a root inflated elsewhere.
 * bind resolves seventeen child views by ID, four of them barriers, in a fixed order and stops at
 * the first one missing. The object is built only after every lookup succeeds, so all fields are
 * non-null and never reassigned, and the root is reachable only through getRoot.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class UnifiedBubbleContentViewOutgoingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBubbleBottom;

  @NonNull
  public final Barrier barrierIconBottom;

  @NonNull
  public final Barrier barrierIconEnd;

  @NonNull
  public final Barrier barrierIconStart;

  @NonNull
  public final LinearLayout ceBubbleBack;

  @NonNull
  public final AppCompatImageView ceBubbleIcon;

  @NonNull
  public final LinearLayout ceBubbleInnerOptions;

  @NonNull
  public final TextView ceBubbleReadmoreText;

  @NonNull
  public final AppCompatTextView ceBubbleStatus;

  @NonNull
  public final AppCompatTextView ceBubbleTimestamp;

  @NonNull
  public final AppCompatTextView chatText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView persistentOptionButton1;

  @NonNull
  public final AppCompatTextView persistentOptionButton2;

  @NonNull
  public final AppCompatTextView persistentOptionButton3;

  @NonNull
  public final AppCompatTextView persistentOptionButton4;

  @NonNull
  public final AppCompatTextView timestamp;

  /**
   * Private, so every instance comes from bind after all seventeen views have been checked for
   * null.
   */
  private UnifiedBubbleContentViewOutgoingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBubbleBottom, @NonNull Barrier barrierIconBottom,
      @NonNull Barrier barrierIconEnd, @NonNull Barrier barrierIconStart,
      @NonNull LinearLayout ceBubbleBack, @NonNull AppCompatImageView ceBubbleIcon,
      @NonNull LinearLayout ceBubbleInnerOptions, @NonNull TextView ceBubbleReadmoreText,
      @NonNull AppCompatTextView ceBubbleStatus, @NonNull AppCompatTextView ceBubbleTimestamp,
      @NonNull AppCompatTextView chatText, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatTextView persistentOptionButton1,
      @NonNull AppCompatTextView persistentOptionButton2,
      @NonNull AppCompatTextView persistentOptionButton3,
      @NonNull AppCompatTextView persistentOptionButton4, @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.barrierBubbleBottom = barrierBubbleBottom;
    this.barrierIconBottom = barrierIconBottom;
    this.barrierIconEnd = barrierIconEnd;
    this.barrierIconStart = barrierIconStart;
    this.ceBubbleBack = ceBubbleBack;
    this.ceBubbleIcon = ceBubbleIcon;
    this.ceBubbleInnerOptions = ceBubbleInnerOptions;
    this.ceBubbleReadmoreText = ceBubbleReadmoreText;
    this.ceBubbleStatus = ceBubbleStatus;
    this.ceBubbleTimestamp = ceBubbleTimestamp;
    this.chatText = chatText;
    this.linearLayout3 = linearLayout3;
    this.persistentOptionButton1 = persistentOptionButton1;
    this.persistentOptionButton2 = persistentOptionButton2;
    this.persistentOptionButton3 = persistentOptionButton3;
    this.persistentOptionButton4 = persistentOptionButton4;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleContentViewOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleContentViewOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // Attaching is left to addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.unified_bubble_content_view_outgoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after the optional addView. A failed lookup therefore throws with the
    // root already sitting in the parent.
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleContentViewOutgoingBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. Worked case: if barrier_icon_start is missing, the first three lookups succeed, id is
    // R.id.barrier_icon_start at the break, and that is the ID in the message. Only the first
    // missing ID in this order is ever reported.
    missingId: {
      id = R.id.barrier_bubble_bottom;
      Barrier barrierBubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBubbleBottom == null) {
        break missingId;
      }

      id = R.id.barrier_icon_bottom;
      Barrier barrierIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconBottom == null) {
        break missingId;
      }

      id = R.id.barrier_icon_end;
      Barrier barrierIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconEnd == null) {
        break missingId;
      }

      id = R.id.barrier_icon_start;
      Barrier barrierIconStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconStart == null) {
        break missingId;
      }

      id = R.id.ce_bubble_back;
      LinearLayout ceBubbleBack = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleBack == null) {
        break missingId;
      }

      id = R.id.ce_bubble_icon;
      AppCompatImageView ceBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleIcon == null) {
        break missingId;
      }

      id = R.id.ce_bubble_inner_options;
      LinearLayout ceBubbleInnerOptions = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleInnerOptions == null) {
        break missingId;
      }

      id = R.id.ce_bubble_readmore_text;
      TextView ceBubbleReadmoreText = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleReadmoreText == null) {
        break missingId;
      }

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

      id = R.id.chat_text;
      AppCompatTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.persistent_option_button1;
      AppCompatTextView persistentOptionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (persistentOptionButton1 == null) {
        break missingId;
      }

      id = R.id.persistent_option_button2;
      AppCompatTextView persistentOptionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (persistentOptionButton2 == null) {
        break missingId;
      }

      id = R.id.persistent_option_button3;
      AppCompatTextView persistentOptionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (persistentOptionButton3 == null) {
        break missingId;
      }

      id = R.id.persistent_option_button4;
      AppCompatTextView persistentOptionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (persistentOptionButton4 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new UnifiedBubbleContentViewOutgoingBinding((ConstraintLayout) rootView,
          barrierBubbleBottom, barrierIconBottom, barrierIconEnd, barrierIconStart, ceBubbleBack,
          ceBubbleIcon, ceBubbleInnerOptions, ceBubbleReadmoreText, ceBubbleStatus,
          ceBubbleTimestamp, chatText, linearLayout3, persistentOptionButton1,
          persistentOptionButton2, persistentOptionButton3, persistentOptionButton4, timestamp);
    }
    // Looks up the full resource name of the failing ID so the message names it rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException, not a null return, so a binding that exists
    // always has every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
