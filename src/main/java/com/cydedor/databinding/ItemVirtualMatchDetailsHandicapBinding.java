/*
 * Binds the item_virtual_match_details_handicap resource, a LinearLayout with three required child
 * views, each wrapped in a nested binding. handicap becomes an IncludeMarginViewBinding, and
 * quotaHandicap1 and quotaHandicap2 each become an IncludeQuotaHorizontalPreviewBinding. The
 * fields therefore expose nested bindings rather than views. inflate only creates the tree before
 * delegating to bind.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class ItemVirtualMatchDetailsHandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeMarginViewBinding handicap;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quotaHandicap1;

  @NonNull
  public final IncludeQuotaHorizontalPreviewBinding quotaHandicap2;

  private ItemVirtualMatchDetailsHandicapBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeMarginViewBinding handicap,
      @NonNull IncludeQuotaHorizontalPreviewBinding quotaHandicap1,
      @NonNull IncludeQuotaHorizontalPreviewBinding quotaHandicap2) {
    this.rootView = rootView;
    this.handicap = handicap;
    this.quotaHandicap1 = quotaHandicap1;
    this.quotaHandicap2 = quotaHandicap2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualMatchDetailsHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualMatchDetailsHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout root that bind casts; the parent only lends
    // layout parameters until addView runs.
    View root = inflater.inflate(R.layout.item_virtual_match_details_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualMatchDetailsHandicapBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups go handicap, quota_handicap1, quota_handicap2, and each nested bind runs right after
    // its view is found. So when quota_handicap2 is missing, the first two nested binds have
    // already run before the NullPointerException names R.id.quota_handicap2.
    missingId: {
      id = R.id.handicap;
      View handicap = ViewBindings.findChildViewById(rootView, id);
      if (handicap == null) {
        break missingId;
      }
      IncludeMarginViewBinding binding_handicap = IncludeMarginViewBinding.bind(handicap);

      id = R.id.quota_handicap1;
      View quotaHandicap1 = ViewBindings.findChildViewById(rootView, id);
      if (quotaHandicap1 == null) {
        break missingId;
      }
      // Both quota views use the same binding type, so they are told apart only by the id each was
      // found under.
      IncludeQuotaHorizontalPreviewBinding binding_quotaHandicap1 = IncludeQuotaHorizontalPreviewBinding.bind(quotaHandicap1);

      id = R.id.quota_handicap2;
      View quotaHandicap2 = ViewBindings.findChildViewById(rootView, id);
      if (quotaHandicap2 == null) {
        break missingId;
      }
      IncludeQuotaHorizontalPreviewBinding binding_quotaHandicap2 = IncludeQuotaHorizontalPreviewBinding.bind(quotaHandicap2);

      return new ItemVirtualMatchDetailsHandicapBinding((LinearLayout) rootView, binding_handicap,
          binding_quotaHandicap1, binding_quotaHandicap2);
    }
    // The message names the view whose lookup returned null, never a failure inside a nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
