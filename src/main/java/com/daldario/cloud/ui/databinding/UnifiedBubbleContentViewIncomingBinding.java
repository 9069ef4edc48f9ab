/*
 * Gives typed access to the views of the incoming chat bubble layout. A caller either calls
 * inflate, which inflates the layout and then calls bind, or passes an already inflated root
 * straight to bind. bind looks up fifteen child views by ID. Only when all of them are found does
 * it store them, with the root, in this immutable holder. If any lookup fails, bind throws instead
 * of returning a partial object, so every public field is non-null for the life of the binding.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class UnifiedBubbleContentViewIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBubbleBottom;

  @NonNull
  public final Barrier barrierIconEnd;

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

  /**
   * Typed RelativeLayout here, while the outgoing bubble binding declares the same ID as
   * LinearLayout. Code shared between the two bindings can therefore treat this field only as a
   * ViewGroup.
   */
  @NonNull
  public final RelativeLayout linearLayout3;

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

  private UnifiedBubbleContentViewIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBubbleBottom, @NonNull Barrier barrierIconEnd,
      @NonNull LinearLayout ceBubbleBack, @NonNull AppCompatImageView ceBubbleIcon,
      @NonNull LinearLayout ceBubbleInnerOptions, @NonNull TextView ceBubbleReadmoreText,
      @NonNull AppCompatTextView ceBubbleStatus, @NonNull AppCompatTextView ceBubbleTimestamp,
      @NonNull AppCompatTextView chatText, @NonNull RelativeLayout linearLayout3,
      @NonNull AppCompatTextView persistentOptionButton1,
      @NonNull AppCompatTextView persistentOptionButton2,
      @NonNull AppCompatTextView persistentOptionButton3,
      @NonNull AppCompatTextView persistentOptionButton4, @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.barrierBubbleBottom = barrierBubbleBottom;
    this.barrierIconEnd = barrierIconEnd;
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
  public static UnifiedBubbleContentViewIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleContentViewIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself. The parent is still supplied so
    // that the root's layout attributes become layout params matching that parent type. Attaching
    // happens only in the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.unified_bubble_content_view_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown while the
    // root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleContentViewIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. The
    // code after the block turns that ID into the error message. For example, if chat_text is
    // absent, the eight lookups before it succeed and id is R.id.chat_text at the break, so that
    // name is reported. A later missing view such as timestamp stays unreported until chat_text
    // exists.
    missingId: {
      id = R.id.barrier_bubble_bottom;
      Barrier barrierBubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBubbleBottom == null) {
        break missingId;
      }

      id = R.id.barrier_icon_end;
      Barrier barrierIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierIconEnd == null) {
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
      RelativeLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all fifteen lookups returned non-null, in the order they appear above.
      return new UnifiedBubbleContentViewIncomingBinding((ConstraintLayout) rootView,
          barrierBubbleBottom, barrierIconEnd, ceBubbleBack, ceBubbleIcon, ceBubbleInnerOptions,
          ceBubbleReadmoreText, ceBubbleStatus, ceBubbleTimestamp, chatText, linearLayout3,
          persistentOptionButton1, persistentOptionButton2, persistentOptionButton3,
          persistentOptionButton4, timestamp);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the message
    // points at the exact layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
