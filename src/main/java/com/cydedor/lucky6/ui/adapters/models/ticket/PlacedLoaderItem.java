/*
 * Top-bar entry that only supplies the item_placed_loader_item layout. Its bindView is empty, so
 * the inflated layout is shown with no data bound.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;

public class PlacedLoaderItem extends TopBarBallItem {

    public PlacedLoaderItem() {
        super(null, 0);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_placed_loader_item;
    }

    @Override
    public void bindView(TopDrawBallHolder holder, int position) {
    }
}
