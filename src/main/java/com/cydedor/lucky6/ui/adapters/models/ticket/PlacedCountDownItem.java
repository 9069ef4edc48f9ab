/*
 * Top-bar entry that writes the fixed number given to its constructor as text into the holder on
 * every bind, using the item_placed_countdown layout. Its base item is built with null and 0.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;

public class PlacedCountDownItem extends TopBarBallItem {

    private final long timer;

    public PlacedCountDownItem(long timer) {
        super(null, 0);

        this.timer = timer;
    }

    @Override
    public void bindView(TopDrawBallHolder holder, int position) {
        holder.text.setText(String.valueOf(timer));
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_placed_countdown;
    }
}
