/*
 * Sets the ten view fields of a TicketRowViewHolder from its row view in the constructor and
 * clears them in unbind, which throws on any call after the first.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydedor.R;

public class TicketRowViewHolder_ViewBinding implements Unbinder {
    private TicketRowViewHolder target;

    /**
     * Keeping target lets unbind later null exactly these fields on the same holder.
     */
    public TicketRowViewHolder_ViewBinding(TicketRowViewHolder target, View source) {
        this.target = target;

        // Each lookup returns null for an absent id and throws with the quoted field description
        // when the view is not of the requested class.
        target.fix = Utils.findOptionalViewAsType(source, R.id.fix, "field 'fix'", TextView.class);
        target.matchName = Utils.findOptionalViewAsType(source, R.id.match_name, "field 'matchName'", TextView.class);
        target.startTime = Utils.findOptionalViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.subGameName = Utils.findOptionalViewAsType(source, R.id.sub_game_name, "field 'subGameName'", TextView.class);
        target.subGameNameShort = Utils.findOptionalViewAsType(source, R.id.sub_game_name_short, "field 'subGameNameShort'", TextView.class);
        target.subGameValue = Utils.findOptionalViewAsType(source, R.id.sub_game_value, "field 'subGameValue'", TextView.class);
        target.newSubGameValue = Utils.findOptionalViewAsType(source, R.id.new_sub_game_value, "field 'newSubGameValue'", TextView.class);
        // The container lookup checks ViewGroup, so any layout class is accepted under
        // R.id.sub_system_layout, but a leaf view such as a TextView throws.
        target.subSystemLayout = Utils.findOptionalViewAsType(source, R.id.sub_system_layout, "field 'subSystemLayout'", ViewGroup.class);
        target.delete = Utils.findOptionalViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.specialOddValue = Utils.findOptionalViewAsType(source, R.id.special_odd_value, "field 'specialOddValue'", TextView.class);
    }

    @Override
    public void unbind() {
        TicketRowViewHolder target = this.target;
        // Because the first unbind nulls target, a second call throws here rather than clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All ten fields are nulled so the holder drops its references to the row's views.
        target.fix = null;
        target.matchName = null;
        target.startTime = null;
        target.subGameName = null;
        target.subGameNameShort = null;
        target.subGameValue = null;
        target.newSubGameValue = null;
        target.subSystemLayout = null;
        target.delete = null;
        target.specialOddValue = null;
    }
}
