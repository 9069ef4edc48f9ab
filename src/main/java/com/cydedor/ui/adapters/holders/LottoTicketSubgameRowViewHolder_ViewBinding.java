/*
 * Assigns and later clears the three text fields of a LottoTicketSubgameRowViewHolder.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class LottoTicketSubgameRowViewHolder_ViewBinding implements Unbinder {
  private LottoTicketSubgameRowViewHolder target;

  public LottoTicketSubgameRowViewHolder_ViewBinding(LottoTicketSubgameRowViewHolder target,
      View source) {
    this.target = target;

    // These are optional lookups: a missing id yields null, while a view of another type throws
    // IllegalStateException quoting the field description.
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.handicap = Utils.findOptionalViewAsType(source, R.id.handicap, "field 'handicap'", TextView.class);
    target.quota = Utils.findOptionalViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
  }

  @Override
  public void unbind() {
    LottoTicketSubgameRowViewHolder target = this.target;
    // Because target is cleared before the fields, any repeat call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.handicap = null;
    target.quota = null;
  }
}
