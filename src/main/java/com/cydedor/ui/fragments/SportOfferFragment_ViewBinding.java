/*
 * Finds the fragment's list and refresh views in the inflated layout and assigns them, and clears
 * both on unbind.
 */
package com.cydedor.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SportOfferFragment_ViewBinding implements Unbinder {
  private SportOfferFragment target;

  @UiThread
  public SportOfferFragment_ViewBinding(SportOfferFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view there is not of the expected type.
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportOfferFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
    target.swipeRefreshLayout = null;
  }
}
