/*
 * Offer row for betting whether the sum of the first five drawn balls falls below or above a
 * margin. bindView writes placeholders first. When a game is present, it shows the odds of the
 * first two subgames and uses the special odd value as the margin. It marks each cell selected
 * from the listener and wires each click to toggle LESS or MORE through it.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import android.widget.TextView;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.OfferAdapter;
import com.cydedor.lucky6.ui.adapters.OfferViewBinder;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Lucky6Game;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.LuckyGameValue;

public class SumFirstFiveItem extends OfferItem implements OfferViewBinder {

    private Lucky6Game game;

    public SumFirstFiveItem() {
        // Type code 7 is what getType reports for this row.
        super(7);
    }

    public SumFirstFiveItem(Lucky6Game game) {
        super(7);
        this.game = game;
    }

    public Lucky6GameType getGameType() {
        return Lucky6GameType.GAME_SUM_FIRST_5;
    }

    @Override
    public void bindView(OfferViewHolder holder, OfferAdapter.GameSelectionListener gameSelectionListener) {
        holder.gameName.setText(R.string.sum_first_five_items);

        ((TextView) (holder.firstOdd.findViewById(R.id.quota))).setText(R.string.less_sum_first_five_items_margin);
        ((TextView) (holder.firstOdd.findViewById(R.id.value))).setText("-");

        ((TextView) (holder.secondOdd.findViewById(R.id.quota))).setText(R.string.more);
        ((TextView) (holder.secondOdd.findViewById(R.id.value))).setText("-");

        holder.margin.setText("-");

        if (game != null) {
            ((TextView) (holder.firstOdd.findViewById(R.id.value))).setText(TicketUtils.roundQuota(game.getSubgames().get(0).getOddValue()));
            ((TextView) (holder.secondOdd.findViewById(R.id.value))).setText(TicketUtils.roundQuota(game.getSubgames().get(1).getOddValue()));

            // The special odd value is shown as the margin, rounded to one decimal.
            holder.margin.setText(TicketUtils.oneDecimal.format(game.getSpecialOddValue()));
        }

        setSelected(holder.firstOdd, gameSelectionListener.isGameSelected(getGameType(), LuckyGameValue.LESS));
        setSelected(holder.secondOdd, gameSelectionListener.isGameSelected(getGameType(), LuckyGameValue.MORE));

        holder.firstOdd.setOnClickListener(v -> {
            // Without a game the special value passed is 0.
            double specialValue = game != null ? game.getSpecialOddValue() : 0;
            gameSelectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.LESS, specialValue);
        });

        holder.secondOdd.setOnClickListener(v -> {
            double specialValue = game != null ? game.getSpecialOddValue() : 0;
            gameSelectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.MORE, specialValue);
        });
    }

}
