/*
 * Connects a history row's ViewHolder to its views: the constructor looks up six views in the
 * inflated row by id and stores them in the holder's fields, and unbind clears them again. The ids
 * come from three different R classes, so each one must exist in the row layout's merged
 * resources.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.common.R;

public class BettingTicketsHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BettingTicketsHistoryListAdapter.ViewHolder target;

  @UiThread
  public BettingTicketsHistoryListAdapter$ViewHolder_ViewBinding(BettingTicketsHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view is not of
    // the given class, so a row layout missing any of these views fails as soon as the holder is
    // created.
    target.groupBackground = Utils.findRequiredViewAsType(source, com.cydedor.R.id.groupBackground, "field 'groupBackground'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, com.cydedor.common.R.id.time, "field 'time'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, com.cydedor.R.id.status, "field 'status'", TextView.class);
    target.payin = Utils.findRequiredViewAsType(source, com.cydedor.common.R.id.payin, "field 'payin'", TextView.class);
    target.payout = Utils.findRequiredViewAsType(source, com.cydedor.lucky6.R.id.payout, "field 'payout'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, com.cydedor.R.id.quota, "field 'quota'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BettingTicketsHistoryListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupBackground = null;
    target.time = null;
    target.status = null;
    target.payin = null;
    target.payout = null;
    target.quota = null;
  }
}
