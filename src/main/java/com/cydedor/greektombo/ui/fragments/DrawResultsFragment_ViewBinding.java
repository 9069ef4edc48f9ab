/*
 * Connects the draw-results fragment's list, progress bar and swipe-refresh layout to views found
 * by id under the given root, and disconnects them on unbind. Unbind nulls the fragment's fields
 * and the stored target, so a second call throws.
 */
package com.cydedor.greektombo.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class DrawResultsFragment_ViewBinding implements Unbinder {
  private DrawResultsFragment target;

  @UiThread
  public DrawResultsFragment_ViewBinding(DrawResultsFragment target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The swipe layout uses the optional finder, so a layout without R.id.swipe_refresh leaves the
    // field null instead of failing; the list and progress bar must exist.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
