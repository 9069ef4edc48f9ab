/*
 * Connects the views of a ticket row to a VirtualTicketRowViewHolder, and clears them on unbind.
 * Every lookup is optional and class-checked: an absent id leaves its field null, while a view of
 * the wrong class throws IllegalStateException that names the field. Code that reads the holder
 * must therefore null-check whichever fields a given row layout may omit.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class VirtualTicketRowViewHolder_ViewBinding implements Unbinder {
  private VirtualTicketRowViewHolder target;

  /**
   * The lookups run in field order. For example, if clear_row holds a plain View instead of an
   * ImageView, rowIndex through newValue have already been assigned when the exception stops
   * binding.
   */
  public VirtualTicketRowViewHolder_ViewBinding(VirtualTicketRowViewHolder target, View source) {
    this.target = target;

    target.rowIndex =
        Utils.findOptionalViewAsType(source, R.id.row_index, "field 'rowIndex'", TextView.class);
    target.rowName =
        Utils.findOptionalViewAsType(source, R.id.row_name, "field 'rowName'", TextView.class);
    target.matchTime =
        Utils.findOptionalViewAsType(source, R.id.match_time, "field 'matchTime'", TextView.class);
    target.matchResult =
        Utils.findOptionalViewAsType(source, R.id.match_result, "field 'matchResult'", TextView.class);
    target.gameName =
        Utils.findOptionalViewAsType(source, R.id.game_name, "field 'gameName'", TextView.class);
    target.oldValue =
        Utils.findOptionalViewAsType(source, R.id.old_value, "field 'oldValue'", TextView.class);
    target.newValue =
        Utils.findOptionalViewAsType(source, R.id.new_value, "field 'newValue'", TextView.class);
    target.clearRow =
        Utils.findOptionalViewAsType(source, R.id.clear_row, "field 'clearRow'", ImageView.class);
    target.lockRow =
        Utils.findOptionalViewAsType(source, R.id.lock_row, "field 'lockRow'", ImageView.class);
    target.gameNameFrame =
        Utils.findOptionalViewAsType(source, R.id.game_name_frame, "field 'gameNameFrame'", FrameLayout.class);
    // The error message names the field 'oldValueFrame', although the id looked up is
    // old_value_layout.
    target.oldValueFrame =
        Utils.findOptionalViewAsType(source, R.id.old_value_layout, "field 'oldValueFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VirtualTicketRowViewHolder target = this.target;
    // A second call finds target already null and throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.rowIndex = null;
    target.rowName = null;
    target.matchTime = null;
    target.matchResult = null;
    target.gameName = null;
    target.oldValue = null;
    target.newValue = null;
    target.clearRow = null;
    target.lockRow = null;
    target.gameNameFrame = null;
    target.oldValueFrame = null;
  }
}
