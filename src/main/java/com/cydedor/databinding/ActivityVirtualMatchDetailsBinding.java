/*
 * Gives typed access to the views of the activity_virtual_match_details layout. Two of its parts,
 * bottom_payment_info and info_header, are exposed as binding objects of their own rather than as
 * raw views. Each inflate overload inflates the layout and passes the root to bind. bind looks up
 * ids in a fixed order and hands each of those two included views to its own binding class's bind.
 * It constructs this binding only when every lookup has succeeded.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cydedor.R;

public final class ActivityVirtualMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView betstopMatchDetails;

  /**
   * The included bottom_payment_info view, reached through its own binding type instead of as a
   * plain View.
   */
  @NonNull
  public final MergeBottomLayoutMatchDetailsBinding bottomPaymentInfo;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView contentList;

  /**
   * The included info_header view, wrapped in an ItemVirtualMatchBinding.
   */
  @NonNull
  public final ItemVirtualMatchBinding infoHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVirtualMatchDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView betstopMatchDetails,
      @NonNull MergeBottomLayoutMatchDetailsBinding bottomPaymentInfo,
      @NonNull RelativeLayout container, @NonNull RecyclerView contentList,
      @NonNull ItemVirtualMatchBinding infoHeader, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.betstopMatchDetails = betstopMatchDetails;
    this.bottomPaymentInfo = bottomPaymentInfo;
    this.container = container;
    this.contentList = contentList;
    this.infoHeader = infoHeader;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVirtualMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVirtualMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand because attaching through the inflater would return the parent,
    // not the root that bind requires.
    View root = inflater.inflate(R.layout.activity_virtual_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVirtualMatchDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.betstop_match_details;
      ImageView betstopMatchDetails = ViewBindings.findChildViewById(rootView, id);
      if (betstopMatchDetails == null) {
        break missingId;
      }

      id = R.id.bottom_payment_info;
      // Looked up as a plain View because it is handed to its own binding class next; this step
      // only checks that the view exists.
      View bottomPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaymentInfo == null) {
        break missingId;
      }
      // Delegates to that class's bind. Anything it throws is not caught here and leaves this
      // method directly, bypassing the missing-id message below.
      MergeBottomLayoutMatchDetailsBinding bindingBottomPaymentInfo = MergeBottomLayoutMatchDetailsBinding.bind(bottomPaymentInfo);

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.info_header;
      View infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }
      // The same delegation as for bottom_payment_info: the nested bind works on the included
      // view, not on this layout's root.
      ItemVirtualMatchBinding bindingInfoHeader = ItemVirtualMatchBinding.bind(infoHeader);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two nested bindings are stored in place of the raw views found above. The cast
      // requires the root to be a LinearLayout.
      return new ActivityVirtualMatchDetailsBinding((LinearLayout) rootView, appBar,
          betstopMatchDetails, bindingBottomPaymentInfo, container, contentList, bindingInfoHeader,
          progressBar, title, toolbar);
    }
    // Example: if every view up to content_list is found but info_header is not, id holds
    // R.id.info_header, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
