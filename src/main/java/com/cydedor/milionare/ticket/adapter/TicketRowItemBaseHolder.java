/*
 * Keeps direct references to the widgets of one ticket row so binding code sets text, visibility
 * and listeners without repeated lookups; each field is resolved once, in the constructor, from
 * the row view.
 */
package com.cydedor.milionare.ticket.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.milionare.R;

public class TicketRowItemBaseHolder extends BaseViewHolder {
    public TextView rowIndex;
    public TextView rowName;
    public TextView matchTime;
    public TextView matchResult;
    public TextView gameName;
    public TextView oldValue;
    public TextView newValue;
    public ImageView clearRow;
    public ImageView lockRow;
    public FrameLayout gameNameFrame;
    public TextView shortName;

    /**
     * A lookup yields null when the inflated layout lacks that id; MilionareTicketAdapter hides
     * clearRow right after construction and SimpleTicketRowItem attaches a listener to it, so the
     * row layout needs clear_row.
     */
    public TicketRowItemBaseHolder(View rowItem) {
        super(rowItem);
        rowIndex = rowItem.findViewById(R.id.row_index);
        rowName = rowItem.findViewById(R.id.row_name);
        matchTime = rowItem.findViewById(R.id.match_time);
        matchResult = rowItem.findViewById(R.id.match_result);
        gameName = rowItem.findViewById(R.id.game_name);
        oldValue = rowItem.findViewById(R.id.old_value);
        newValue = rowItem.findViewById(R.id.new_value);
        clearRow = rowItem.findViewById(R.id.clear_row);
        lockRow = rowItem.findViewById(R.id.lock_row);
        gameNameFrame = rowItem.findViewById(R.id.game_name_frame);
        shortName = rowItem.findViewById(R.id.short_name);
    }

}
