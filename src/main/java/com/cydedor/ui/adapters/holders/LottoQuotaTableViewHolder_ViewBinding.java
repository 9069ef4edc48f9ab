/*
 * Binds and releases the two text views of a LottoQuotaTableViewHolder.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoQuotaTableViewHolder_ViewBinding implements Unbinder {
  private LottoQuotaTableViewHolder target;

  public LottoQuotaTableViewHolder_ViewBinding(LottoQuotaTableViewHolder target, View source) {
    this.target = target;

    // Both lookups are required. A layout without number_of_balls or quota makes construction
    // throw IllegalStateException, with the given field description in its message, so both ids
    // must exist in every layout used with this holder.
    target.numberOfBalls = Utils.findRequiredViewAsType(source, R.id.number_of_balls, "field 'numberOfBalls'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
  }

  @Override
  public void unbind() {
    LottoQuotaTableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberOfBalls = null;
    target.quota = null;
  }
}
