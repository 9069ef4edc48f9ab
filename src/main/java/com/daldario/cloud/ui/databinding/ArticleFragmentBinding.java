/*
 * Binds the views of the article_fragment layout into one object, so callers reach them as typed
 * fields instead of looking each one up. inflate builds the layout and hands its root to bind.
 * bind finds nine required child views by id, fails on the first one that is missing, and
 * otherwise passes them with the root to the private constructor. The fields never change after
 * construction, and getRoot returns the same FrameLayout that bind received.
 */
package com.daldario.cloud.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daldario.cloud.ui.R;
import com.daldario.cloud.ui.views.CloseView;

public final class ArticleFragmentBinding implements ViewBinding {
  /**
   * Held as a FrameLayout because bind casts the root it receives to that type; a root of any
   * other type fails with a ClassCastException before this object exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout articleBody;

  @NonNull
  public final RecyclerView articleChanneling;

  @NonNull
  public final ProgressBar articleProgressbar;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final WebView articleWebview;

  @NonNull
  public final Barrier barrierChannelTop;

  @NonNull
  public final Barrier barrierFbTop;

  @NonNull
  public final CloseView closeView;

  @NonNull
  public final FrameLayout fbContainer;

  private ArticleFragmentBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout articleBody,
      @NonNull RecyclerView articleChanneling, @NonNull ProgressBar articleProgressbar,
      @NonNull AppCompatTextView articleTitle, @NonNull WebView articleWebview,
      @NonNull Barrier barrierChannelTop, @NonNull Barrier barrierFbTop,
      @NonNull CloseView closeView, @NonNull FrameLayout fbContainer) {
    this.rootView = rootView;
    this.articleBody = articleBody;
    this.articleChanneling = articleChanneling;
    this.articleProgressbar = articleProgressbar;
    this.articleTitle = articleTitle;
    this.articleWebview = articleWebview;
    this.barrierChannelTop = barrierChannelTop;
    this.barrierFbTop = barrierFbTop;
    this.closeView = closeView;
    this.fbContainer = fbContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent still supplies layout params for the
    // root; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the new root, not the parent, so it sees only views from this layout.
    return bind(root);
  }

  @NonNull
  public static ArticleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are looked up in the order listed. If article_body is present but article_channeling
    // is absent, id is left at article_channeling's id and the error names that view, even when
    // later ones are missing too.
    missingId: {
      id = R.id.article_body;
      ConstraintLayout articleBody = ViewBindings.findChildViewById(rootView, id);
      if (articleBody == null) {
        break missingId;
      }

      id = R.id.article_channeling;
      RecyclerView articleChanneling = ViewBindings.findChildViewById(rootView, id);
      if (articleChanneling == null) {
        break missingId;
      }

      id = R.id.article_progressbar;
      ProgressBar articleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (articleProgressbar == null) {
        break missingId;
      }

      id = R.id.article_title;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.barrier_channel_top;
      Barrier barrierChannelTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierChannelTop == null) {
        break missingId;
      }

      id = R.id.barrier_fb_top;
      Barrier barrierFbTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierFbTop == null) {
        break missingId;
      }

      id = R.id.close_view;
      CloseView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.fb_container;
      FrameLayout fbContainer = ViewBindings.findChildViewById(rootView, id);
      if (fbContainer == null) {
        break missingId;
      }

      return new ArticleFragmentBinding((FrameLayout) rootView, articleBody, articleChanneling,
          articleProgressbar, articleTitle, articleWebview, barrierChannelTop, barrierFbTop,
          closeView, fbContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
