/*
 * Renders the ticket header row from a draw. bindView inserts the draw round and the draw time
 * into a string resource. The time is formatted as an abbreviated weekday and 24-hour hours and
 * minutes. evaluateBetSlipRow does nothing.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.models.lucky.Draw;
import com.cydedor.models.lucky.Lucky6Number;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TicketHeaderItem extends TicketItem {

    private final Draw currentDraw;
    /**
     * Gives the abbreviated weekday, a bar, then 24-hour hours:minutes in the device locale.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("EEE | HH:mm", Locale.getDefault());

    public TicketHeaderItem(Draw currentDraw) {
        this.currentDraw = currentDraw;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ticket_header_row;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        String round = String.valueOf(currentDraw.getRound()).replace("\\.", "");
        // The resource receives the round as its first argument and the formatted draw time as its
        // second.
        holder.label.setText(holder.itemView.getContext().getString(
                R.string.lucky_draw_header,
                round,
                timeFormat.format(new Date(currentDraw.getTime().getTimeInMillis()))));
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {

    }
}
