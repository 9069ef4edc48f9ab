/*
 * A static row shown in place of an empty ranking; it binds no data.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import com.cydedor.R;

public class GladiatorEmptyRangList extends GladiatorBaseItem {
    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {

    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_empty_rang_list;
    }
}
