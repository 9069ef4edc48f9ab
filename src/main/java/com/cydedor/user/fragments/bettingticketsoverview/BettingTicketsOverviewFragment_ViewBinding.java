/*
 * Wires the overview fragment's views. The constructor finds the name label, both history lists
 * and the three buttons in the inflated root and assigns them to the fragment's fields. It also
 * attaches click handlers that call previous, next and onDateClick. unbind clears those fields and
 * removes the handlers, after which the fragment's view fields are null.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class BettingTicketsOverviewFragment_ViewBinding implements Unbinder {
  private BettingTicketsOverviewFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener; this includes the date view,
   * which has no field in the fragment.
   */
  private View previousView;

  private View nextView;

  private View specificView;

  private View dateView;

  @UiThread
  public BettingTicketsOverviewFragment_ViewBinding(BettingTicketsOverviewFragment target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.virtualTicketsHistoryList = Utils.findRequiredViewAsType(source, R.id.virtualTicketHistoryList, "field 'virtualTicketsHistoryList'", ExpandableListView.class);
    target.ticketsHistoryList = Utils.findRequiredViewAsType(source, R.id.ticketHistoryList, "field 'ticketsHistoryList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'previous'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", Button.class);
    previousView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap normally
    // steps the day only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previous();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // Both the specific button and the date view open the calendar dialog through onDateClick.
    view = Utils.findRequiredView(source, R.id.specific, "field 'specific' and method 'onDateClick'");
    target.specific = Utils.castView(view, R.id.specific, "field 'specific'", Button.class);
    specificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "method 'onDateClick'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingTicketsOverviewFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.virtualTicketsHistoryList = null;
    target.ticketsHistoryList = null;
    target.previous = null;
    target.next = null;
    target.specific = null;

    // Removing the listeners keeps late clicks from reaching a fragment whose view fields are
    // already null.
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    specificView.setOnClickListener(null);
    specificView = null;
    dateView.setOnClickListener(null);
    dateView = null;
  }
}
