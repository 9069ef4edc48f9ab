/*
 * Connects the views of a match row to a VirtualMatchHolder, and clears them on unbind. Each
 * lookup is optional, so a layout missing an id leaves that field null. The typed lookups also
 * check the view's class and throw on a mismatch.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualMatchHolder_ViewBinding implements Unbinder {
  private VirtualMatchHolder target;

  /**
   * This runs inside ButterKnife.bind when the holder is constructed. After it returns, any field
   * may be null, depending on which ids the inflated layout contains.
   */
  public VirtualMatchHolder_ViewBinding(VirtualMatchHolder target, View source) {
    this.target = target;

    target.home =
        Utils.findOptionalViewAsType(source, R.id.home, "field 'home'", TextView.class);
    target.visitor =
        Utils.findOptionalViewAsType(source, R.id.visitor, "field 'visitor'", TextView.class);
    target.resultHome = Utils.findOptionalViewAsType(source, R.id.result_home, "field 'resultHome'", TextView.class);
    target.resultVisitor =
        Utils.findOptionalViewAsType(source, R.id.result_visitor, "field 'resultVisitor'", TextView.class);
    // The three quota cells need no class check because the fields are plain View, so findViewById
    // is used; an absent id gives null.
    target.quota1 = source.findViewById(R.id.quota1);
    target.quotaX = source.findViewById(R.id.quotaX);
    target.quota2 = source.findViewById(R.id.quota2);
    target.startTime =
        Utils.findOptionalViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.sportName =
        Utils.findOptionalViewAsType(source, R.id.sport_name, "field 'sportName'", TextView.class);
    target.numberOfQuotas =
        Utils.findOptionalViewAsType(source, R.id.number_of_quotas, "field 'numberOfQuotas'", TextView.class);
    // betStop must be an ImageView when present. Any other class under betstop makes binding throw
    // IllegalStateException that names 'betStop'.
    target.betStop =
        Utils.findOptionalViewAsType(source, R.id.betstop, "field 'betStop'", ImageView.class);
    // quotas and refresh also use bare findViewById, since they are plain View fields.
    target.quotas = source.findViewById(R.id.quotas);
    target.refresh = source.findViewById(R.id.refresh);
    target.sportIcon = Utils.findOptionalViewAsType(source, R.id.sport_icon, "field 'sportIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    VirtualMatchHolder target = this.target;
    // A repeated unbind finds target already null and throws, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's hold on the row's views.
    target.home = null;
    target.visitor = null;
    target.resultHome = null;
    target.resultVisitor = null;
    target.quota1 = null;
    target.quotaX = null;
    target.quota2 = null;
    target.startTime = null;
    target.sportName = null;
    target.numberOfQuotas = null;
    target.betStop = null;
    target.quotas = null;
    target.refresh = null;
    target.sportIcon = null;
  }
}
