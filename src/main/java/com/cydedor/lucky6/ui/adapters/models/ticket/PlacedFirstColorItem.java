/*
 * Ticket row for picked colors. Each bet slip row becomes one colored chip in the holder's
 * container, dimmed to 0.2 alpha. Chips whose color matches the first drawn number are raised to
 * full opacity, and the holder's ball takes the drawn color. bindView reads drawn numbers from the
 * dto list given at construction and still shows the chips when none exist. evaluateBetSlipRow
 * reads them from a model list passed in.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;

import com.cydedor.dto.Lucky6Number;
import com.cydedor.dto.TicketPayInRequest;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Color;

import java.util.List;

public class PlacedFirstColorItem extends TicketItem {

    private final List<TicketPayInRequest.BetSlipRow> betSlipRows;

    private final List<Lucky6Number> drawnNumbers;


    public PlacedFirstColorItem(List<TicketPayInRequest.BetSlipRow> betSlipRows, List<Lucky6Number> drawnNumbers) {
        this.betSlipRows = betSlipRows;
        this.drawnNumbers = drawnNumbers;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_placed_first_color;
    }

    @Override
    public void bindView(TicketRowHolder holder) {

        clearViews(holder);

        // Chips are shown only up to the smaller of the row count and the container's child count.
        // Extra rows get no chip, and extra children stay hidden. Each subgame id is reduced
        // modulo 100 before the color lookup, so id 1203 becomes color id 3.
        for (int i = 0; i < betSlipRows.size() && i < holder.container.getChildCount(); i++) {
            View ball = holder.container.getChildAt(i);
            ball.setVisibility(View.VISIBLE);
            int colorRes = ViewUtils.mapColorToResource(Lucky6Color.getTypeById((int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100)));
            ball.setBackgroundResource(colorRes);
        }


        // A match compares each row's color with the Lucky6Color named by the first drawn number's
        // color string, through valueOf.
        if (drawnNumbers != null && drawnNumbers.size() > 0) {
            for (int i = 0; i < betSlipRows.size() && i < holder.container.getChildCount(); i++) {
                Lucky6Color colorId = Lucky6Color.getTypeById((int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100));
                if (colorId.equals(Lucky6Color.valueOf(drawnNumbers.get(0).getColor()))) {
                    View ball = holder.container.getChildAt(i);
                    ball.setAlpha(1f);
                }
            }

            int drawnColorResource = ViewUtils.mapColorToResource(Lucky6Color.valueOf(drawnNumbers.get(0).getColor()));
            holder.ball.setBackgroundResource(drawnColorResource);
        }
    }

    /**
     * Resets every child, not only the ones used before. Each is hidden, its background removed
     * and its alpha set to 0.2, so only the matching chips are brightened afterwards.
     */
    private void clearViews(TicketRowHolder holder) {
        for (int i = 0; i < holder.container.getChildCount(); i++) {
            View ball = holder.container.getChildAt(i);
            ball.setVisibility(View.GONE);
            ball.setBackgroundResource(0);
            ball.setAlpha(0.2f);
        }

    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<com.cydedor.models.lucky.Lucky6Number> results) {
        clearViews(holder);

        // Needs at least one result. Unlike bindView, the drawn color is applied before the chips
        // are rebuilt, and the same match rule sets full alpha.
        holder.ball.setBackgroundResource(ViewUtils.mapColorToResource(Lucky6Color.valueOf(results.get(0).getColor())));

        for (int i = 0; i < betSlipRows.size() && i < holder.container.getChildCount(); i++) {
            Lucky6Color color = Lucky6Color.getTypeById((int) (betSlipRows.get(i).getWinstatus().getSubgame().getId() % 100));

            holder.container.getChildAt(i).setVisibility(View.VISIBLE);
            holder.container.getChildAt(i).setBackgroundResource(ViewUtils.mapColorToResource(color));
            if (color.equals(Lucky6Color.valueOf(results.get(0).getColor())))
                holder.container.getChildAt(i).setAlpha(1f);
        }

    }
}
