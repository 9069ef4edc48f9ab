/*
 * Finds the fragment's RecyclerView in the inflated layout and assigns it, and clears it on
 * unbind.
 */
package com.cydedor.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SportTicketFragment_ViewBinding implements Unbinder {
  private SportTicketFragment target;

  @UiThread
  public SportTicketFragment_ViewBinding(SportTicketFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or does not refer to a RecyclerView.
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportTicketFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
  }
}
