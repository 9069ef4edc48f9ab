/*
 * Finds the list and spinner as required views, failing with an exception that names the missing
 * field, and nulls both on unbind.
 */
package com.cydedor.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LiveOfferFragment_ViewBinding implements Unbinder {
  private LiveOfferFragment target;

  public LiveOfferFragment_ViewBinding(LiveOfferFragment target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.progress, "field 'spinner'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LiveOfferFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
    target.spinner = null;
  }
}
