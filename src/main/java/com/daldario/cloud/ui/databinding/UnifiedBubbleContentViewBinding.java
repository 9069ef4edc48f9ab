/*
 * Binds unified_bubble_content_view, which is inflated directly into a caller's parent so that the
 * parent becomes the root. bind looks up nine children of mixed types (barriers, a container, an
 * icon and placeholder stubs) by ID, in a fixed order, and throws on the first one not found. Once
 * every lookup succeeds, the private constructor stores each view in a public field for callers to
 * use.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;

public final class UnifiedBubbleContentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Barriers are ConstraintLayout helpers that sit at the edge of the views they reference. bind
   * only requires that each barrier exists, not which views it references.
   */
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

  /**
   * ViewStub.inflate replaces the stub in the hierarchy with its layout. After that, this field
   * still points at the stub and not at the view that took its place.
   */
  @NonNull
  public final ViewStub ceBubbleDetailsStub;

  @NonNull
  public final ViewStub ceBubbleExtraStub;

  @NonNull
  public final ImageView ceBubbleIcon;

  @NonNull
  public final ViewStub ceBubbleTextStub;

  private UnifiedBubbleContentViewBinding(@NonNull View rootView,
      @NonNull Barrier barrierBubbleBottom, @NonNull Barrier barrierIconBottom,
      @NonNull Barrier barrierIconEnd, @NonNull Barrier barrierIconStart,
      @NonNull LinearLayout ceBubbleBack, @NonNull ViewStub ceBubbleDetailsStub,
      @NonNull ViewStub ceBubbleExtraStub, @NonNull ImageView ceBubbleIcon,
      @NonNull ViewStub ceBubbleTextStub) {
    this.rootView = rootView;
    this.barrierBubbleBottom = barrierBubbleBottom;
    this.barrierIconBottom = barrierIconBottom;
    this.barrierIconEnd = barrierIconEnd;
    this.barrierIconStart = barrierIconStart;
    this.ceBubbleBack = ceBubbleBack;
    this.ceBubbleDetailsStub = ceBubbleDetailsStub;
    this.ceBubbleExtraStub = ceBubbleExtraStub;
    this.ceBubbleIcon = ceBubbleIcon;
    this.ceBubbleTextStub = ceBubbleTextStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedBubbleContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind is given
    // parent rather than an inflated view. The null check above runs first, so a null parent never
    // reaches the inflater.
    inflater.inflate(R.layout.unified_bubble_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnifiedBubbleContentViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name.
    int id;
    // The order of the lookups decides which ID is reported. For example, if the four barriers and
    // ce_bubble_back are found but ce_bubble_details_stub is not, id holds
    // R.id.ce_bubble_details_stub when the block is left, and the remaining three views are never
    // searched.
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

      id = R.id.ce_bubble_details_stub;
      ViewStub ceBubbleDetailsStub = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleDetailsStub == null) {
        break missingId;
      }

      id = R.id.ce_bubble_extra_stub;
      ViewStub ceBubbleExtraStub = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleExtraStub == null) {
        break missingId;
      }

      id = R.id.ce_bubble_icon;
      ImageView ceBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleIcon == null) {
        break missingId;
      }

      id = R.id.ce_bubble_text_stub;
      ViewStub ceBubbleTextStub = ViewBindings.findChildViewById(rootView, id);
      if (ceBubbleTextStub == null) {
        break missingId;
      }

      // All nine lookups have returned non-null views at this point, so every @NonNull field of
      // the binding gets a value.
      return new UnifiedBubbleContentViewBinding(rootView, barrierBubbleBottom, barrierIconBottom,
          barrierIconEnd, barrierIconStart, ceBubbleBack, ceBubbleDetailsStub, ceBubbleExtraStub,
          ceBubbleIcon, ceBubbleTextStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
