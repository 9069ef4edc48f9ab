/*
 * Connects the views of one list row to the public fields of a UserDataViewHolder, and later
 * disconnects them. The constructor looks up each view by id under the given root and stores it
 * directly in the holder. unbind then sets each of those fields to null and drops the holder.
 * Construction must happen before unbind, and unbind may succeed only once per instance, because
 * the second call finds no holder and throws.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class UserDataViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it, and the first unbind nulls it, which is how
   * a repeated unbind is detected.
   */
  private UserDataViewHolder target;

  /**
   * Every lookup here is optional: if the row layout lacks an id, the matching field is left null
   * instead of failing. This lets one holder serve layouts that each carry a different subset of
   * these views, so code that reads the holder must null-check any field it touches.
   */
  public UserDataViewHolder_ViewBinding(UserDataViewHolder target, View source) {
    this.target = target;

    // This is a plain findViewById with no type check and no field name for errors; a missing id
    // gives null, and the field's declared type decides the result.
    target.select = source.findViewById(R.id.select);
    // findOptionalViewAsType returns null when the id is absent. It throws IllegalStateException,
    // with the quoted field name in the message, when a view with that id exists but is not the
    // requested class.
    target.name = Utils.findOptionalViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.count = Utils.findOptionalViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.time = Utils.findOptionalViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.status =
        Utils.findOptionalViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.firstColumnLabel = Utils.findOptionalViewAsType(source, R.id.first_column_label,
        "field 'firstColumnLabel'", TextView.class);
    target.secondColumnLabel = Utils.findOptionalViewAsType(source, R.id.second_column_label,
        "field 'secondColumnLabel'", TextView.class);
    target.thirdColumnLabel = Utils.findOptionalViewAsType(source, R.id.third_column_label,
        "field 'thirdColumnLabel'", TextView.class);
    target.firstColumn =
        Utils.findOptionalViewAsType(source, R.id.first_column, "field 'firstColumn'", TextView.class);
    target.secondColumn =
        Utils.findOptionalViewAsType(source, R.id.second_column, "field 'secondColumn'", TextView.class);
    target.thirdColumn =
        Utils.findOptionalViewAsType(source, R.id.third_column, "field 'thirdColumn'", TextView.class);
    target.badge = Utils.findOptionalViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.flag =
        Utils.findOptionalViewAsType(source, R.id.flag, "field 'flag'", ImageView.class);
    target.description =
        Utils.findOptionalViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // descriptionHolder, ticketHeader and balanceAfterLayout are looked up the same way as select,
    // with no class check.
    target.descriptionHolder =
        source.findViewById(R.id.description_holder);
    target.ticketHeader =
        source.findViewById(R.id.ticket_header);
    target.day = Utils.findOptionalViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.amount =
        Utils.findOptionalViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.serialNumber =
        Utils.findOptionalViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.code = Utils.findOptionalViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.balanceAfter =
        Utils.findOptionalViewAsType(source, R.id.balance_after, "field 'balanceAfter'", TextView.class);
    target.balanceAfterLayout =
        source.findViewById(R.id.balance_after_layout);
    // cancelTransaction is the only lookup that asks for a Button. A TextView or other non-Button
    // view under cancel_transaction makes binding throw.
    target.cancelTransaction =
        Utils.findOptionalViewAsType(source, R.id.cancel_transaction, "field 'cancelTransaction'", Button.class);
  }

  @Override
  public void unbind() {
    UserDataViewHolder target = this.target;
    // target is cleared before the fields are nulled, so any later call reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.select = null;
    target.name = null;
    target.icon = null;
    target.count = null;
    target.time = null;
    target.status = null;
    target.firstColumnLabel = null;
    target.secondColumnLabel = null;
    target.thirdColumnLabel = null;
    target.firstColumn = null;
    target.secondColumn = null;
    target.thirdColumn = null;
    target.badge = null;
    target.flag = null;
    target.description = null;
    target.descriptionHolder = null;
    target.ticketHeader = null;
    target.day = null;
    target.amount = null;
    target.serialNumber = null;
    target.code = null;
    target.balanceAfter = null;
    target.balanceAfterLayout = null;
    target.cancelTransaction = null;
  }
}
