/*
 * Binds the activity_bet_limit_history layout: a root LinearLayout, also exposed as container,
 * plus a RecyclerView, a ProgressBar and a Toolbar. The inflate overloads create the tree and pass
 * it to bind. bind reuses the root and finds the other three views by id, throwing with the first
 * missing id if any lookup fails.
 */
package com.cydedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydedor.R;

/**
 * The private constructor is reached only from bind, so the four public fields are always views
 * found in, or equal to, the bound tree.
 */
public final class ActivityBetLimitHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root returned by getRoot; no id lookup sets it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root twice, once as rootView and once as container, and stores both references
   * unchanged.
   */
  private ActivityBetLimitHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView contentList,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.contentList = contentList;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding; the caller must place getRoot into a container.
   */
  @NonNull
  public static ActivityBetLimitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetLimitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_bet_limit_history, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetLimitHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only three lookups can fail here: content_list, then progress, then toolbar, and the first
    // missing one is reported.
    missingId: {
      // Cast before any lookup, so a root of another type fails at once with a ClassCastException
      // and no id in the message.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The repeated cast here cannot fail, because the same view was already cast for container.
      return new ActivityBetLimitHistoryBinding((LinearLayout) rootView, container, contentList,
          progress, toolbar);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
