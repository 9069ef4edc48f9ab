/*
 * Offer row for the bet that a single picked ball appears among the first five drawn. bindView
 * fills the one odd cell from the listener's current ball selection and this game's subgames. It
 * marks the cell selected when the listener reports this game with NUMBER, and a click toggles
 * that bet through the listener. The bet needs exactly one picked ball; with any other count the
 * cell shows a placeholder and clicks do nothing.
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
import com.cydedor.models.lucky.Lucky6Subgame;
import com.cydedor.models.lucky.LuckyGameValue;

public class NumberInFirstFiveItem extends OfferItem implements OfferViewBinder {
    private Lucky6Game game;

    public NumberInFirstFiveItem() {
        // Type code 4 is what getType reports for this row.
        super(4);
    }

    public NumberInFirstFiveItem(Lucky6Game game) {
        super(4);
        this.game = game;
    }

    public Lucky6GameType getGameType() {
        return Lucky6GameType.GAME_NUM_IN_FIRST_5;
    }

    @Override
    public void bindView(OfferViewHolder holder, OfferAdapter.GameSelectionListener gameSelectionListener) {
        holder.gameName.setText(R.string.selected_number_will_be_elected_in_first_five);

        if (gameSelectionListener.getSelectedBalls().size() == 1) {
            int selectedNumber = gameSelectionListener.getSelectedBalls().get(0);

            ((TextView) (holder.firstOdd.findViewById(R.id.quota)))
                    .setText(holder.itemView.getContext().getString(R.string.number_selected, String.valueOf(selectedNumber)));
            ((TextView) (holder.firstOdd.findViewById(R.id.value))).setText("-");

            // The odd stays "-" unless a subgame whose number equals the picked ball is found,
            // which also covers a missing game.
            Lucky6Subgame subgame = getSubgame(selectedNumber);
            if (subgame != null) {
                ((TextView) (holder.firstOdd.findViewById(R.id.value))).setText(TicketUtils.roundQuota(subgame.getOddValue()));
            }
        } else {
            ((TextView) (holder.firstOdd.findViewById(R.id.quota))).setText(R.string.number_selected_empty);
            ((TextView) (holder.firstOdd.findViewById(R.id.value))).setText("-");
        }

        setSelected(holder.firstOdd, gameSelectionListener.isGameSelected(getGameType(), LuckyGameValue.NUMBER));

        holder.firstOdd.setOnClickListener(v -> {
            if (gameSelectionListener.getSelectedBalls().size() == 1) {
                // Without a game the special value passed is 0.
                double specialValue = game != null ? game.getSpecialOddValue() : 0;
                gameSelectionListener.toggleLuckyGame(getGameType(), LuckyGameValue.NUMBER, specialValue);
            }
        });
    }

    /**
     * Returns the first subgame whose number value equals the ball, or null when there is no game
     * or no match.
     */
    private Lucky6Subgame getSubgame(int number) {
        if (game != null) {
            for (int i = 0; i < game.getSubgames().size(); i++) {
                Lucky6Subgame subgame = game.getSubgames().get(i);
                if (subgame.getNumber().getValue() == number) {
                    return subgame;
                }
            }
        }

        return null;
    }
}
