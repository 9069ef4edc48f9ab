/*
 * A static loading row with nothing to bind; only its layout sets it apart.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import com.cydedor.R;

public class GladiatorLoaderItem extends GladiatorBaseItem {
    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_loader_item;
    }
}
