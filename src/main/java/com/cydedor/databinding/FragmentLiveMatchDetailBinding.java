/*
 * Gives typed access to the views of the fragment_live_match_detail layout: a RecyclerView, a
 * WebView with its RelativeLayout holder, and an included layout bound through
 * ItemLiveMatchDetailsPreviewBinding. bind resolves four ids in order. For the included layout, it
 * finds the view by id and then delegates to that class's bind, storing the nested binding instead
 * of a raw view.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentLiveMatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  /**
   * A nested binding object rather than a View, produced by
   * ItemLiveMatchDetailsPreviewBinding.bind from the result_holder view.
   */
  @NonNull
  public final ItemLiveMatchDetailsPreviewBinding resultHolder;

  @NonNull
  public final RelativeLayout streamHolder;

  @NonNull
  public final WebView streamView;

  private FragmentLiveMatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ItemLiveMatchDetailsPreviewBinding resultHolder,
      @NonNull RelativeLayout streamHolder, @NonNull WebView streamView) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.resultHolder = resultHolder;
    this.streamHolder = streamHolder;
    this.streamView = streamView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMatchDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.result_holder;
      // Kept as a plain View because only the nested binding needs it; the null check confirms the
      // included view is present before delegating.
      View resultHolder = ViewBindings.findChildViewById(rootView, id);
      if (resultHolder == null) {
        break missingId;
      }
      // Runs before stream_holder and stream_view are looked up, so anything the nested bind
      // throws propagates out of this method before those ids are checked.
      ItemLiveMatchDetailsPreviewBinding binding_resultHolder = ItemLiveMatchDetailsPreviewBinding.bind(resultHolder);

      id = R.id.stream_holder;
      RelativeLayout streamHolder = ViewBindings.findChildViewById(rootView, id);
      if (streamHolder == null) {
        break missingId;
      }

      id = R.id.stream_view;
      WebView streamView = ViewBindings.findChildViewById(rootView, id);
      if (streamView == null) {
        break missingId;
      }

      return new FragmentLiveMatchDetailBinding((LinearLayout) rootView, contentList,
          binding_resultHolder, streamHolder, streamView);
    }
    // Example: with stream_view absent, the first three steps succeed, including the nested bind,
    // and id is R.id.stream_view when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
