package com.cydedor.lucky6.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cydedor.lucky6.R;

/**
 * Binds the four views of Lucky6TicketHistoryActivity by id. The quoted field names appear in the
 * error raised when a view is missing or of another type.
 */
public class Lucky6TicketHistoryActivity_ViewBinding implements Unbinder {
  private Lucky6TicketHistoryActivity target;

  @UiThread
  public Lucky6TicketHistoryActivity_ViewBinding(Lucky6TicketHistoryActivity target) {
    // Without a source view, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Lucky6TicketHistoryActivity_ViewBinding(Lucky6TicketHistoryActivity target, View source) {
    this.target = target;

    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", RecyclerView.class);
    target.messageHolder = Utils.findRequiredViewAsType(source, R.id.message_holder, "field 'messageHolder'", ViewGroup.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Lucky6TicketHistoryActivity target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are dropped so the activity no longer holds them after unbinding.
    target.contentList = null;
    target.messageHolder = null;
    target.slidingTabs = null;
    target.swipeRefresh = null;
  }
}
