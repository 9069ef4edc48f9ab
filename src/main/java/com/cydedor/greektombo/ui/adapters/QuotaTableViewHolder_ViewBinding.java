/*
 * Fills the quota-table holder's two text fields from the row view and sets them back to null on
 * unbind. The lookups are required, so a row layout missing either id fails at bind time. unbind
 * can run once; a second call throws.
 */
package com.cydedor.greektombo.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.greektombo.R;

public class QuotaTableViewHolder_ViewBinding implements Unbinder {
  private QuotaTableViewHolder target;

  public QuotaTableViewHolder_ViewBinding(QuotaTableViewHolder target, View source) {
    this.target = target;

    target.ordinalNumber =
        Utils.findRequiredViewAsType(source, R.id.ordinal_number, "field 'ordinalNumber'", TextView.class);
    target.quota = Utils.findRequiredViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
  }

  @Override
  public void unbind() {
    QuotaTableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordinalNumber = null;
    target.quota = null;
  }
}
