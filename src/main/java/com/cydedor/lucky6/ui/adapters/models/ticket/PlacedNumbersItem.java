/*
 * Shows the number of every bet slip row as a ball in the item view's children. Balls start dimmed
 * and go to full opacity once their number is drawn. Row i maps to child i: children beyond the
 * row count stay hidden, and rows beyond the child count are not shown. bindView matches against
 * the DTO draw list held by the item, while evaluateBetSlipRow takes a model draw list passed in
 * by the caller.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.dto.Lucky6Number;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;

import java.util.List;

public class PlacedNumbersItem extends TicketItem {

    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;
    private final List<Lucky6Number> drawnNumbers;

    public PlacedNumbersItem(List<TicketPayInRequest.BetSlipRow> betSlipRows, List<Lucky6Number> drawnNumbers) {
        this.betSlipRows = betSlipRows;
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_numbers;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        clearViews(holder);
        // The bound is the smaller of row count and child count; with 4 rows and 6 children,
        // children 0 to 3 get balls and 4 and 5 stay invisible from clearViews.
        for (int i = 0; i < betSlipRows.size() && i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
            ((ViewGroup) holder.itemView).getChildAt(i).setVisibility(View.VISIBLE);
            ((ViewGroup) holder.itemView).getChildAt(i).setBackgroundResource(ViewUtils.colorActiveBall(betSlipRows.get(i).getWinstatus().getSubgame().getNumber().getValue() % 8));
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(i)).setText(String.valueOf(betSlipRows.get(i).getWinstatus().getSubgame().getNumber().getValue()));
            ((ViewGroup) holder.itemView).getChildAt(i).setAlpha(.2f);
        }

        // With no drawn numbers, every shown ball keeps the 0.2 alpha set above.
        if (drawnNumbers != null && drawnNumbers.size() > 0) {
            for (int i = 0; i < betSlipRows.size() && i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
                if (containsNumber(drawnNumbers, betSlipRows.get(i).getWinstatus().getSubgame().getNumber())) {
                    ((ViewGroup) holder.itemView).getChildAt(i).setAlpha(1f);
                }
            }
        }
    }

    /**
     * Linear scan comparing getValue() results, so a DTO draw number matches a draw list entry
     * when their integers are equal; an empty list gives false.
     */
    private boolean containsNumber(List<Lucky6Number> drawnNumbers, com.cydedor.dto.mybets.DrawNumber number) {
        for (int i = 0; i < drawnNumbers.size(); i++) {
            if (drawnNumbers.get(i).getValue() == number.getValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides every child before a bind, because holders are recycled and a previous item may have
     * shown more balls; INVISIBLE keeps each slot's space in the layout.
     */
    private void clearViews(TicketRowHolder holder) {
        for (int j = 0; j < ((ViewGroup) holder.itemView).getChildCount(); j++) {
            ((ViewGroup) holder.itemView).getChildAt(j).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> drawnNumbers) {
        clearViews(holder);

        for (int i = 0; i < betSlipRows.size() && i < ((ViewGroup) holder.itemView).getChildCount(); i++) {
            ((ViewGroup) holder.itemView).getChildAt(i).setVisibility(View.VISIBLE);
            ((ViewGroup) holder.itemView).getChildAt(i).setBackgroundResource(ViewUtils.colorActiveBall(betSlipRows.get(i).getWinstatus().getSubgame().getNumber().getValue() % 8));
            ((TextView) ((ViewGroup) holder.itemView).getChildAt(i)).setText(String.valueOf(betSlipRows.get(i).getWinstatus().getSubgame().getNumber().getValue()));
            ((ViewGroup) holder.itemView).getChildAt(i).setAlpha(.2f);

            // Matches with List.contains, so the result depends on how the equals methods of the
            // DrawNumber and the model Lucky6Number treat each other, not on the integer
            // comparison used by containsNumber.
            if (drawnNumbers.contains(betSlipRows.get(i).getWinstatus().getSubgame().getNumber()))
                ((ViewGroup) holder.itemView).getChildAt(i).setAlpha(1f);
        }
    }
}
