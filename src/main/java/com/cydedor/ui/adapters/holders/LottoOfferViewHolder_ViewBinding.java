/*
 * Connects a LottoOfferViewHolder to the views of its row and later disconnects it. The
 * constructor writes each looked-up view into the holder's public fields, and unbind nulls the
 * same nine fields and drops the target, so each binding can be released only once.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoOfferViewHolder_ViewBinding implements Unbinder {
  private LottoOfferViewHolder target;

  /**
   * Every lookup here is optional: a missing id leaves its field null, while a view of the wrong
   * type throws IllegalStateException quoting the field description. Note that header reads
   * R.id.name.
   */
  public LottoOfferViewHolder_ViewBinding(LottoOfferViewHolder target, View source) {
    this.target = target;

    target.select = source.findViewById(R.id.select);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.header = Utils.findOptionalViewAsType(source, R.id.name, "field 'header'", TextView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeRemaining = Utils.findOptionalViewAsType(source, R.id.time_remaining, "field 'timeRemaining'", TextView.class);
    target.timeRemainingLabel = Utils.findOptionalViewAsType(source, R.id.time_remaining_label, "field 'timeRemainingLabel'", TextView.class);
    target.drawTimeLabel = Utils.findOptionalViewAsType(source, R.id.draw_time_label, "field 'drawTimeLabel'", TextView.class);
    target.divider = source.findViewById(R.id.divider);
    target.badgeNew = source.findViewById(R.id.badge_new);
  }

  @Override
  public void unbind() {
    LottoOfferViewHolder target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select = null;
    target.icon = null;
    target.header = null;
    target.time = null;
    target.timeRemaining = null;
    target.timeRemainingLabel = null;
    target.drawTimeLabel = null;
    target.divider = null;
    target.badgeNew = null;
  }
}
