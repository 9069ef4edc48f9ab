/*
 * Shows one bet number as a labeled ball next to up to five drawn numbers, and lights the bet ball
 * when one of them matches it. bindView draws from the DTO draw list the item was built with.
 * evaluateBetSlipRow repeats the same drawing for a model draw list passed in later. Both call
 * clearViews first, so a reused holder starts blank and dimmed, and both read only the first bet
 * slip row.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.widget.TextView;

import com.cydedor.dto.Lucky6Number;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;

import java.util.List;

public class PlacedNumberInFirstFiveItem extends TicketItem {

    /**
     * Must hold at least one row, since index 0 alone supplies the bet number and the subgame
     * name.
     */
    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;
    private final List<Lucky6Number> drawnNumbers;

    public PlacedNumberInFirstFiveItem(List<TicketPayInRequest.BetSlipRow> betSlipRows, List<Lucky6Number> drawnNumbers) {
        this.betSlipRows = betSlipRows;
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_number_in_first_five;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        holder.ball.setText(betSlipRows.get(0).getWinstatus().getSubgame().getName());
        holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(betSlipRows.get(0).getWinstatus().getSubgame().getNumber().getValue() % 8));

        // Runs before the draw loop because it resets the bet ball to 0.2 alpha, and the loop may
        // then raise it back to 1.
        clearViews(holder);
        if (drawnNumbers != null && drawnNumbers.size() > 0) {
            // Stops at the smaller of the draw count and five, so with three drawn numbers only
            // the first three slots are filled and the rest stay blank.
            for (int i = 0; i < drawnNumbers.size() && i < 5; i++) {
                TextView ballView = (TextView) holder.container.getChildAt(i);
                ballView.setText(String.valueOf(drawnNumbers.get(i).getValue()));
                ballView.setBackgroundResource(ViewUtils.colorActiveBall(drawnNumbers.get(i).getValue() % 8));
                // Example: with bet number 17 and draws 3, 17, 22, the match in the second slot
                // lights the bet ball; a 17 drawn sixth or later is never seen.
                if (drawnNumbers.get(i).getValue() == betSlipRows.get(0).getWinstatus().getSubgame().getNumber().getValue()) {
                    holder.ball.setAlpha(1f);
                }
            }
        }
    }

    /**
     * Empties the text and background of every container child and dims the bet ball, so nothing
     * from a previous bind stays visible.
     */
    private void clearViews(TicketRowHolder holder) {
        for (int j = 0; j < holder.container.getChildCount(); j++) {
            TextView v = (TextView) holder.container.getChildAt(j);
            v.setBackgroundResource(0);
            v.setText(null);
        }
        holder.ball.setAlpha(.2f);
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> drawnNumbers) {
        clearViews(holder);
        for (int i = 0;  i < drawnNumbers.size() && i < 5; i++) {
            TextView ballView = (TextView) holder.container.getChildAt(i);
            ballView.setText(String.valueOf(drawnNumbers.get(i).getValue()));
            ballView.setBackgroundResource(ViewUtils.colorActiveBall(drawnNumbers.get(i).getValue() % 8));
            if (drawnNumbers.get(i).getValue() == betSlipRows.get(0).getWinstatus().getSubgame().getNumber().getValue()) {
                holder.ball.setAlpha(1f);
            }
        }
    }
}
