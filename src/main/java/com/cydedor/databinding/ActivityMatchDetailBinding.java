/*
 * Wraps the activity_match_detail layout, whose root is itself the only bound view. bind does no
 * id lookups, and rootView and contentList end up as the same RecyclerView.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydedor.R;

public final class ActivityMatchDetailBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @Nullable
  public final RecyclerView contentList;

  private ActivityMatchDetailBinding(@NonNull RecyclerView rootView,
      @Nullable RecyclerView contentList) {
    this.rootView = rootView;
    this.contentList = contentList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated RecyclerView as the returned view; attaching, if asked
    // for, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailBinding bind(@NonNull View rootView) {
    // Rejects a null argument up front with the message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list; the cast throws ClassCastException when bind is given any view
    // that is not a RecyclerView.
    RecyclerView contentList = (RecyclerView) rootView;

    return new ActivityMatchDetailBinding((RecyclerView) rootView, contentList);
  }
}
