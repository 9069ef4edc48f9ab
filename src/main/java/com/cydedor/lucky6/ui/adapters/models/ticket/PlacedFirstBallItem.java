/*
 * Ticket row that shows one ball, the first drawn number, on the item_placed_first_ball layout.
 * bindView reads it from the dto number list given at construction. evaluateBetSlipRow reads it
 * from a model number list passed in. Both color the ball by its value modulo 8.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.dto.Lucky6Number;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;

import java.util.List;

public class PlacedFirstBallItem extends TicketItem {

    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;

    private final List<Lucky6Number> drawnNumbers;

    public PlacedFirstBallItem(List<TicketPayInRequest.BetSlipRow> betSlipRows, List<Lucky6Number> drawnNumbers) {
        this.betSlipRows = betSlipRows;
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_first_ball;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        // Clearing first resets a reused ball view, so with a null or empty drawn list the ball
        // stays blank rather than showing an earlier number.
        clearBall(holder);

        if (drawnNumbers != null && drawnNumbers.size() > 0) {
            Lucky6Number itemValue = drawnNumbers.get(0);
            holder.ball.setText(String.valueOf(itemValue.getValue()));

            // For example, ball 21 gives 21 % 8 = 5 as the index passed to colorActiveBall.
            holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(itemValue.getValue() % 8));
        }
    }

    private void clearBall(TicketRowHolder holder) {
        holder.ball.setBackgroundResource(0);
        holder.ball.setText(null);
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> results) {
        // Needs at least one result. The first entry is the ball shown, and the earlier text and
        // background are simply overwritten.
        com.cydedor.models.lucky.Lucky6Number ball = results.get(0);
        holder.ball.setText(String.valueOf(ball.getValue()));

        holder.ball.setBackgroundResource(ViewUtils.colorActiveBall(ball.getValue() % 8));
    }

}
