/*
 * Connects LotoTicketOverviewFragment to its inflated layout. The constructor looks up the name
 * label, the ticket list and the three buttons by id, writes them into the fragment's fields, and
 * attaches debounced click listeners that call previous(), next() and onDateClick(). The specific
 * button and the separate date view both open the date picker. unbind() reverses this by clearing
 * the fragment's fields and every listener, and it may be called only once.
 */
package com.cydedor.user.fragments.lototicketsoverview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LotoTicketOverviewFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind() has run, which is what a second call is checked against.
   */
  private LotoTicketOverviewFragment target;

  /**
   * These views are kept only so unbind() can remove their click listeners.
   */
  private View previousView;
  private View nextView;
  private View specificView;
  private View dateView;

  /**
   * Throws if a required id is missing from the layout or has the wrong type. The message names
   * the field or method that needed it.
   */
  @UiThread
  public LotoTicketOverviewFragment_ViewBinding(final LotoTicketOverviewFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ticketsHistoryList = Utils.findRequiredViewAsType(source, R.id.ticketsHistoryList, "field 'ticketsHistoryList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.previous, "field 'previous' and method 'previous'");
    target.previous = Utils.castView(view, R.id.previous, "field 'previous'", Button.class);
    previousView = view;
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
    view = Utils.findRequiredView(source, R.id.specific, "field 'specific' and method 'onDateClick'");
    target.specific = Utils.castView(view, R.id.specific, "field 'specific'", Button.class);
    specificView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    // Only a click target; no field of the fragment holds this view.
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
    LotoTicketOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ticketsHistoryList = null;
    target.previous = null;
    target.next = null;
    target.specific = null;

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
