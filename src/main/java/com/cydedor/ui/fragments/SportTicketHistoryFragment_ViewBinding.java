/*
 * Butter Knife binding that finds the RecyclerView with id content_list in the inflated view and
 * stores it in the fragment; unbind clears that field again.
 */
package com.cydedor.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class SportTicketHistoryFragment_ViewBinding implements Unbinder {
  private SportTicketHistoryFragment target;

  public SportTicketHistoryFragment_ViewBinding(SportTicketHistoryFragment target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SportTicketHistoryFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
  }
}
