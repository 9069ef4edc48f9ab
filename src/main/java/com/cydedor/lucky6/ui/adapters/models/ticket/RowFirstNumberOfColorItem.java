/*
 * Shows a bet on the color of the first drawn number. A text line names each chosen color, and
 * each color gets an inflated group with that color's ball and the numbers belonging to it. The
 * optional quota and per-color win statuses are set through the with methods before binding;
 * withQuota returns TicketItem, so withWinStatuses must come first in a chain. bindView rebuilds
 * the container from scratch. evaluateBetSlipRow later toggles each group's check mark by
 * comparing the group's color with the color of the first drawn number.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Lucky6Color;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.ArrayList;
import java.util.List;

public class RowFirstNumberOfColorItem extends TicketItem {

    private final List<Lucky6Color> colors;
    /**
     * Null means no quota text is set.
     */
    private Double quota;
    /**
     * Read by position in printColors, so entry i must belong to colors entry i, and the list must
     * be at least as long as colors.
     */
    private List<WinStatus> winStatuses;

    public RowFirstNumberOfColorItem(List<Lucky6Color> colors) {
        this.colors = colors;
    }

    public TicketItem withQuota(double quota) {
        this.quota = quota;
        return this;
    }

    public RowFirstNumberOfColorItem withWinStatuses(List<WinStatus> winStatuses) {
        this.winStatuses = winStatuses;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_color_of_the_first_number;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        // Clears the groups from a previous bind, because printColors only ever adds.
        holder.container.removeAllViews();
        List<String> colorsDescription = new ArrayList<>();
        for (int i = 0; i < colors.size(); i++) {
            Lucky6Color color = colors.get(i);
            colorsDescription.add(mapColor(color, holder.itemView.getContext()));
            printColors(color, holder, i);
        }
        // The names keep the order of colors, joined with a spaced bar, while the groups
        // themselves end up in reverse order.
        holder.description.setText(TextUtils.join(" | ", colorsDescription));

        if (quota != null) {
            holder.quota.setText(TicketUtils.roundQuota(quota));
        }
    }

    /**
     * Maps each listed color to its localized name; any other value returns null.
     */
    private String mapColor(Lucky6Color color, Context context) {
        switch (color) {
            case BLUE:
                return context.getString(R.string.blue);
            case RED:
                return context.getString(R.string.red);
            case BLACK:
                return context.getString(R.string.black);
            case BROWN:
                return context.getString(R.string.brown);
            case GREEN:
                return context.getString(R.string.green);
            case ORANGE:
                return context.getString(R.string.orange);
            case PURPLE:
                return context.getString(R.string.purple);
            case YELLOW:
                return context.getString(R.string.yellow);
        }

        return null;
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {
        // Views were added at index 0, so they are in reverse order of colors
        for (int j = colors.size() - 1, i = 0; j >= 0; j--, i++) {
            // Child i pairs with colors entry size-1-i; with colors RED, BLUE, child 0 is BLUE's
            // group.
            ViewGroup container = (ViewGroup) holder.container.getChildAt(i);

            // Only the first drawn number counts, so the list must not be empty; its color is
            // converted to the enum with valueOf before the comparison.
            if (colors.get(j).equals(Lucky6Color.valueOf(drawnNumbers.get(0).getColor()))) {
                container.findViewById(R.id.checked).setVisibility(View.VISIBLE);
            } else {
                container.findViewById(R.id.checked).setVisibility(View.GONE);
            }
        }
    }

    private void printColors(Lucky6Color color, TicketRowHolder holder, int index) {

        ViewGroup ballContainer = (ViewGroup) LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.include_color_of_the_first_number, holder.container, false);

        View mainCircle = ballContainer.findViewById(R.id.color);

        // column is the lowest number shown for the color, and toMultiply is the step between
        // numbers of the same color.
        int column = 0, toMultiply = 8, drawableBackgroundResource = 0;
        switch (color) {
            case BLACK:
                column = 8;
                drawableBackgroundResource = R.drawable.drw_lotto_black_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_black_active);
                break;
            case BLUE:
                column = 3;
                drawableBackgroundResource = R.drawable.drw_lotto_blue_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_blue_active);
                break;
            case PURPLE:
                column = 4;
                drawableBackgroundResource = R.drawable.drw_lotto_purple_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_purple_active);
                break;
            case RED:
                column = 1;
                drawableBackgroundResource = R.drawable.drw_lotto_red_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_red_active);
                break;
            case BROWN:
                column = 5;
                drawableBackgroundResource = R.drawable.drw_lotto_brown_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_brown_active);
                break;
            case GREEN:
                column = 2;
                drawableBackgroundResource = R.drawable.drw_lotto_green_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_green_active);
                break;
            case ORANGE:
                column = 7;
                drawableBackgroundResource = R.drawable.drw_lotto_orange_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_orange_active);
                break;
            case YELLOW:
                column = 6;
                drawableBackgroundResource = R.drawable.drw_lotto_yellow_active;
                mainCircle.setBackgroundResource(R.drawable.drw_lotto_yellow_active);
                break;
        }

        // Fills each inner child, skipping the first and the last, with the text j*8+column and
        // the color's ball image; for BLUE, with column 3, the texts run 3, 11, 19 and so on.
        for (int i = 1, j = 0; i < ballContainer.getChildCount() - 1; i++, j++) {
            ((TextView) ((ViewGroup) ballContainer.getChildAt(i)).getChildAt(0)).setText(String.valueOf((j * toMultiply) + column));
            ((ImageView) ((ViewGroup) ballContainer.getChildAt(i)).getChildAt(1)).setImageResource(drawableBackgroundResource);
        }
        // Inserting at index 0 puts each new group before the earlier ones, which is why
        // evaluateBetSlipRow walks colors backwards.
        holder.container.addView(ballContainer, 0);

        // The check mark is set from the stored status only when early evaluation is not hidden;
        // otherwise it is left as inflated until evaluateBetSlipRow runs.
        if (winStatuses != null && !hideEarlyTicketEvaluation) {
            ballContainer.findViewById(R.id.checked).setVisibility(winStatuses.get(index).isWinningStatus() ? View.VISIBLE : View.GONE);
        }
    }
}
