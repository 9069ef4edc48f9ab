/*
 * Fills the round-change holder's two text fields from the row view and sets them back to null on
 * unbind. Both lookups are optional, so a missing id leaves its field null instead of failing.
 * Calling unbind a second time throws, because target is already cleared.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class RoundChangeViewHolder_ViewBinding implements Unbinder {
  private RoundChangeViewHolder target;

  public RoundChangeViewHolder_ViewBinding(RoundChangeViewHolder target, View source) {
    this.target = target;

    target.drawTime = Utils.findOptionalViewAsType(source, R.id.draw_time, "field 'drawTime'", TextView.class);
    target.timeRemaining = Utils.findOptionalViewAsType(source, R.id.time_remaining, "field 'timeRemaining'", TextView.class);
  }

  @Override
  public void unbind() {
    RoundChangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawTime = null;
    target.timeRemaining = null;
  }
}
