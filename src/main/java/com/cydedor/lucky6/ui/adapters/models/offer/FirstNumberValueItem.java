/*
 * Fills one row for the less-or-more bet on the first drawn number: a less cell, a more cell and a
 * margin field. With a game, the cells show the quotas of subgames 0 and 1, and the margin shows
 * the special odd value with one decimal. Without one, all three read "-". Selection and toggling
 * go through the listener, and each toggle carries the special odd value, or 0 when there is no
 * game.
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

public class FirstNumberValueItem extends OfferItem implements OfferViewBinder {

    private Lucky6Game game;

    public FirstNumberValueItem() {
        super(8);
    }

    public FirstNumberValueItem(Lucky6Game game) {
        super(8);
        this.game = game;
    }

    public Lucky6GameType getGameType() {
        return Lucky6GameType.GAME_FIRST_NUMBER_MORE_LESS;
    }

    @Override
    public void bindView(OfferViewHolder holder, OfferAdapter.GameSelectionListener selectionListener) {
        holder.gameName.setText(R.string.first_number_value);

        ((TextView) holder.firstOdd.findViewById(R.id.quota)).setText(R.string.less);
        ((TextView) holder.firstOdd.findViewById(R.id.value)).setText("-");
        ((TextView) holder.secondOdd.findViewById(R.id.quota)).setText(R.string.more);
        ((TextView) holder.secondOdd.findViewById(R.id.value)).setText("-");
        // The margin is reset together with both quotas, so a row without a game shows "-"
        // everywhere.
        holder.margin.setText("-");

        if (game != null) {
            ((TextView) holder.firstOdd.findViewById(R.id.value)).setText(TicketUtils.roundQuota(game.getSubgames().get(0).getOddValue()));
            ((TextView) holder.secondOdd.findViewById(R.id.value)).setText(TicketUtils.roundQuota(game.getSubgames().get(1).getOddValue()));
            // The same special odd value shown here as the margin is passed to the listener on
            // each click.
            holder.margin.setText(TicketUtils.oneDecimal.format(game.getSpecialOddValue()));

        }

        setSelected(holder.firstOdd,
                selectionListener.isGameSelected(getGameType(), LuckyGameValue.LESS));

        setSelected(holder.secondOdd,
                selectionListener.isGameSelected(getGameType(), LuckyGameValue.MORE));

        // LESS and MORE are separate choices for one game type, and the listener decides whether a
        // click adds or removes each of them.
        holder.firstOdd.setOnClickListener(view ->
                selectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.LESS, game != null ? game.getSpecialOddValue() : 0)
        );

        holder.secondOdd.setOnClickListener(view ->
                selectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.MORE, game != null ? game.getSpecialOddValue() : 0)
        );
    }
}
