/*
 * Ticket row that shows up to the first five drawn balls, each colored by its value modulo 8. Only
 * for the GAME_SUM_FIRST_5 game type, it also shows their running sum in the value field. bindView
 * uses the dto numbers given at construction and only clears the row when there are none.
 * evaluateBetSlipRow uses a model list passed in.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;
import android.widget.TextView;

import com.cydedor.dto.Lucky6Number;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6GameType;

import java.util.List;
import java.util.Locale;

public class PlacedFirstFiveBallsItem extends TicketItem {

    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;

    private final List<Lucky6Number> drawnNumbers;
    private final Lucky6GameType gameType;

    public PlacedFirstFiveBallsItem(Lucky6GameType gameType, List<TicketPayInRequest.BetSlipRow> betSlipRows, List<Lucky6Number> drawnNumbers) {
        this.gameType = gameType;
        this.betSlipRows = betSlipRows;
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_first_five_balls;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        clearViews(holder);

        int value = 0;
        if (drawnNumbers != null && drawnNumbers.size() > 0) {
            // The container needs at least as many TextView children as balls shown, up to five.
            // The sum text is rewritten after each ball, so it ends with the total of all shown
            // balls: 3, 12, 25, 7 and 40 end as = 87.
            for (int i = 0; i < drawnNumbers.size() && i < 5; i++) {
                TextView ball = (TextView) holder.container.getChildAt(i);
                ball.setText(String.valueOf(drawnNumbers.get(i).getValue()));
                ball.setBackgroundResource(ViewUtils.colorActiveBall(drawnNumbers.get(i).getValue() % 8));
                ball.setVisibility(View.VISIBLE);

                value += drawnNumbers.get(i).getValue();
                if (gameType == Lucky6GameType.GAME_SUM_FIRST_5) {
                    // Locale.US fixes the digit format of the sum whatever the device locale is.
                    holder.value.setText(String.format(Locale.US, "= %d", value));
                }
            }
        }
    }

    /**
     * Clears every child and the sum text, so a reused row shows nothing from an earlier bind when
     * fewer balls, or none, are available.
     */
    private void clearViews(TicketRowHolder holder) {

        for (int i = 0; i < holder.container.getChildCount(); i++) {
            TextView ball = (TextView) holder.container.getChildAt(i);
            ball.setBackgroundResource(0);
            ball.setText(null);
            ball.setVisibility(View.GONE);
        }
        holder.value.setText(null);
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> results) {
        clearViews(holder);

        int value = 0;
        // Same steps as bindView, except the list passed in is not checked for null before use.
        for (int i = 0; i < results.size() && i < 5; i++) {
            TextView ball = (TextView) holder.container.getChildAt(i);
            ball.setText(String.valueOf(results.get(i).getValue()));
            ball.setBackgroundResource(ViewUtils.colorActiveBall(results.get(i).getValue() % 8));
            ball.setVisibility(View.VISIBLE);

            value += results.get(i).getValue();
            if (gameType == Lucky6GameType.GAME_SUM_FIRST_5)
                holder.value.setText(String.format(Locale.US, "= %d", value));
        }
    }
}
