/*
 * Top-bar entry that shows the bonus jackpot code of the Jackpot given at construction as text in
 * the holder, on the item_placed_jackpot layout. Its base item is built with null and 0.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;
import com.cydedor.models.lucky.Jackpot;

public class PlacedJackpotItem extends TopBarBallItem {

    private final Jackpot jackpot;

    public PlacedJackpotItem(Jackpot jackpot) {
        super(null, 0);
        this.jackpot = jackpot;
    }

    @Override
    public void bindView(TopDrawBallHolder holder, int position) {
        holder.text.setText(jackpot.getBonusJackpotCode());
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_placed_jackpot;
    }
}
