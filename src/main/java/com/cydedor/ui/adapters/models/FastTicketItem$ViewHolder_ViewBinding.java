/*
 * Connects a FastTicketItem.ViewHolder to the views of an inflated item layout and later releases
 * them. The constructor looks up each id under the source view and stores the result straight into
 * the holder's fields. unbind undoes this and may run only once per binding.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class FastTicketItem$ViewHolder_ViewBinding implements Unbinder {
  private FastTicketItem.ViewHolder target;

  /**
   * The first seven lookups are optional and leave the field null when the id is absent from
   * source. The last six are required and throw an exception naming the field from the quoted
   * text. So a layout lacking first_column, second_column, second_column_label, badge, info or
   * ticket_header cannot be bound at all.
   */
  public FastTicketItem$ViewHolder_ViewBinding(FastTicketItem.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findOptionalViewAsType(source, R.id.start_time, "field 'time'", TextView.class);
    target.fastTicketId = Utils.findOptionalViewAsType(source, R.id.fast_ticket_id, "field 'fastTicketId'", TextView.class);
    target.delete = Utils.findOptionalViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.matchTime = Utils.findOptionalViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
    target.matchName = Utils.findOptionalViewAsType(source, R.id.match_name, "field 'matchName'", TextView.class);
    target.description = Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.quota = Utils.findOptionalViewAsType(source, R.id.quota, "field 'quota'", TextView.class);
    target.payin = Utils.findRequiredViewAsType(source, R.id.first_column, "field 'payin'", TextView.class);
    target.secondColumn = Utils.findRequiredViewAsType(source, R.id.second_column, "field 'secondColumn'", TextView.class);
    target.secondColumnLabel = Utils.findRequiredViewAsType(source, R.id.second_column_label, "field 'secondColumnLabel'", TextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.ticketHeader = Utils.findRequiredView(source, R.id.ticket_header, "field 'ticketHeader'");
  }

  @Override
  public void unbind() {
    FastTicketItem.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at once. Nulling every field
    // drops the holder's references to the views.
    this.target = null;

    target.time = null;
    target.fastTicketId = null;
    target.delete = null;
    target.matchTime = null;
    target.matchName = null;
    target.description = null;
    target.quota = null;
    target.payin = null;
    target.secondColumn = null;
    target.secondColumnLabel = null;
    target.badge = null;
    target.info = null;
    target.ticketHeader = null;
  }
}
