/*
 * Gives typed access to the views of the fragment_live_offer layout: a RecyclerView, a
 * ProgressBar, and the ConstraintLayout root, which is exposed twice. bind looks up two ids in
 * order and throws a NullPointerException naming the first missing one; otherwise it wraps the
 * views in a new binding.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

public final class FragmentLiveOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout swipeRefresh;

  private FragmentLiveOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentList, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root fills this field, so it can never be
      // reported missing, but a root of another class throws a ClassCastException at this cast.
      ConstraintLayout swipeRefresh = (ConstraintLayout) rootView;

      return new FragmentLiveOfferBinding((ConstraintLayout) rootView, contentList, progress,
          swipeRefresh);
    }
    // Example: if content_list is found but progress is not, id is R.id.progress and the message
    // carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
