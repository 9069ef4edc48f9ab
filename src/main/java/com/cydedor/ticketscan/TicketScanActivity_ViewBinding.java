/*
 * Binds the view fields of a TicketScanActivity to views found by id under a source view, and
 * clears them again on unbind. The constructor lets the base binding run first, then looks up each
 * of the ten views with findRequiredViewAsType, which fails if an id is missing or the view has
 * another type; the quoted field names go into that failure message. unbind works once per
 * binding: it drops the target reference, nulls every field, then calls the base unbind.
 */
package com.cydedor.ticketscan;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cydedor.BaseActivity_ViewBinding;
import com.cydedor.R;

public class TicketScanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TicketScanActivity target;

  @UiThread
  public TicketScanActivity_ViewBinding(TicketScanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bettingFilter = Utils.findRequiredViewAsType(source, R.id.bettingFilter, "field 'bettingFilter'", TextView.class);
    target.lotoFilter = Utils.findRequiredViewAsType(source, R.id.lotoFilter, "field 'lotoFilter'", TextView.class);
    target.favourites = Utils.findRequiredViewAsType(source, R.id.favourites, "field 'favourites'", RelativeLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.tid = Utils.findRequiredViewAsType(source, R.id.tid, "field 'tid'", EditText.class);
    // The bettingFilterSelector field is bound to the bettingSelectedFilter id, so that id must
    // name a TextView in the layout.
    target.bettingFilterSelector = Utils.findRequiredViewAsType(source, R.id.bettingSelectedFilter, "field 'bettingFilterSelector'", TextView.class);
    target.lotoFilterSelector = Utils.findRequiredViewAsType(source, R.id.lotoFilterSelector, "field 'lotoFilterSelector'", TextView.class);
    target.scanTicket = Utils.findRequiredViewAsType(source, R.id.scanTicket, "field 'scanTicket'", Button.class);
    target.ticketsHistoryList = Utils.findRequiredViewAsType(source, R.id.ticketsHistoryList, "field 'ticketsHistoryList'", RecyclerView.class);
    target.lotoHistoryList = Utils.findRequiredViewAsType(source, R.id.lotoHistoryList, "field 'lotoHistoryList'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    TicketScanActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bettingFilter = null;
    target.lotoFilter = null;
    target.favourites = null;
    target.submit = null;
    target.tid = null;
    target.bettingFilterSelector = null;
    target.lotoFilterSelector = null;
    target.scanTicket = null;
    target.ticketsHistoryList = null;
    target.lotoHistoryList = null;

    super.unbind();
  }
}
