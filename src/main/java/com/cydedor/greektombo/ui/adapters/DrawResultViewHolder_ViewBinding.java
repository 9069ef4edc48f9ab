/*
 * Fills the draw-result holder's three text fields from the row view and sets them back to null on
 * unbind. The lookups are optional, so a row layout lacking one of the ids leaves that field null
 * instead of failing. This lets header and ball rows share one holder.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class DrawResultViewHolder_ViewBinding implements Unbinder {
  private DrawResultViewHolder target;

  public DrawResultViewHolder_ViewBinding(DrawResultViewHolder target, View source) {
    this.target = target;

    target.drawInfo = Utils.findOptionalViewAsType(source, R.id.draw_info, "field 'drawInfo'", TextView.class);
    target.ordinalNumber = Utils.findOptionalViewAsType(source, R.id.ordinal_number, "field 'ordinalNumber'", TextView.class);
    target.ballValue = Utils.findOptionalViewAsType(source, R.id.ball_value, "field 'ballValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is already null.
    this.target = null;

    target.drawInfo = null;
    target.ordinalNumber = null;
    target.ballValue = null;
  }
}
