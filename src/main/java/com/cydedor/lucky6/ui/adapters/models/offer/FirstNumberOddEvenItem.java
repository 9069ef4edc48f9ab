/*
 * Fills one row for the even-or-odd bet on the first drawn number, with an even cell and an odd
 * cell under its title. The quotas come from the supplied game's first two subgames, or "-" when
 * there is none. The selection listener decides how each cell looks at bind time and handles the
 * toggle on click. The game's special odd value, or 0 without a game, is passed along with each
 * toggle.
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

public class FirstNumberOddEvenItem extends OfferItem implements OfferViewBinder{

    /**
     * Null after the no-argument constructor, and bindView checks it before every use.
     */
    private Lucky6Game game;

    public FirstNumberOddEvenItem() {
        super(5);
    }

    public FirstNumberOddEvenItem(Lucky6Game game) {
        super(5);
        this.game = game;
    }

    public Lucky6GameType getGameType() {
        return Lucky6GameType.GAME_FIRST_ODD_EVEN;
    }

    @Override
    public void bindView(OfferViewHolder holder, OfferAdapter.GameSelectionListener selectionListener) {
        holder.gameName.setText(R.string.first_number_odd_even);
        ((TextView) holder.firstOdd.findViewById(R.id.quota)).setText(R.string.even);
        ((TextView) holder.firstOdd.findViewById(R.id.value)).setText("-");
        ((TextView) holder.secondOdd.findViewById(R.id.quota)).setText(R.string.odd);
        ((TextView) holder.secondOdd.findViewById(R.id.value)).setText("-");


        // Index 0 is the even quota and index 1 the odd quota, so the subgame list must hold at
        // least two entries.
        if (game != null) {
            ((TextView) holder.firstOdd.findViewById(R.id.value)).setText(TicketUtils.roundQuota(game.getSubgames().get(0).getOddValue()));
            ((TextView) holder.secondOdd.findViewById(R.id.value)).setText(TicketUtils.roundQuota(game.getSubgames().get(1).getOddValue()));
        }

        setSelected(holder.firstOdd,
                selectionListener.isGameSelected(getGameType(), LuckyGameValue.EVEN));

        setSelected(holder.secondOdd,
                selectionListener.isGameSelected(getGameType(), LuckyGameValue.ODD));

        // The game is read at click time, and toggleLuckyGame with EVEN lets the listener add or
        // remove that choice.
        holder.firstOdd.setOnClickListener(view ->
                selectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.EVEN, game != null ? game.getSpecialOddValue() : 0)
        );

        holder.secondOdd.setOnClickListener(view ->
                selectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.ODD, game != null ? game.getSpecialOddValue() : 0)
        );
    }

}
