/*
 * Binds the extra section under a bubble: a nested binding for an included options container, plus
 * a read-more container and its text. inflate builds the layout and calls bind. bind first finds
 * the included root, binds it through InternalOptionsContainerBinding, then looks up the two
 * read-more views. Any missing view or failing nested bind stops construction, so a returned
 * binding has every field set.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class UnifiedBubbleExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the options container's own child views
   * are reached through this object.
   */
  @NonNull
  public final InternalOptionsContainerBinding ceBubbleInternalOptions;

  @NonNull
  public final FrameLayout ceBubbleReadmoreContainer;

  @NonNull
  public final TextView ceBubbleReadmoreText;

  private UnifiedBubbleExtraBinding(@NonNull LinearLayout rootView,
      @NonNull InternalOptionsContainerBinding ceBubbleInternalOptions,
      @NonNull FrameLayout ceBubbleReadmoreContainer, @NonNull TextView ceBubbleReadmoreText) {
    this.rootView = rootView;
    this.ceBubbleInternalOptions = ceBubbleInternalOptions;
    this.ceBubbleReadmoreContainer = ceBubbleReadmoreContainer;
    this.ceBubbleReadmoreText = ceBubbleReadmoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedBubbleExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.unified_bubble_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedBubbleExtraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ce_bubble_internal_options;
      // Only the root of the included layout is found here, as a plain View. The nested binding on
      // the next step handles its children.
      View ceBubbleInternalOptions = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleInternalOptions == null) {
        break missingId;
      }
      // Runs before the read-more lookups. Any exception from the nested bind leaves this method
      // before those views are checked, even if they are missing too.
      InternalOptionsContainerBinding binding_ceBubbleInternalOptions = InternalOptionsContainerBinding.bind(ceBubbleInternalOptions);

      id = R.id.ce_bubble_readmore_container;
      FrameLayout ceBubbleReadmoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleReadmoreContainer == null) {
        break missingId;
      }

      id = R.id.ce_bubble_readmore_text;
      TextView ceBubbleReadmoreText = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleReadmoreText == null) {
        break missingId;
      }

      // Stores the nested binding object, not the raw included view.
      return new UnifiedBubbleExtraBinding((LinearLayout) rootView, binding_ceBubbleInternalOptions,
          ceBubbleReadmoreContainer, ceBubbleReadmoreText);
    }
    // Reports the ID of whichever lookup in this method failed. Exceptions from the nested bind
    // never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
