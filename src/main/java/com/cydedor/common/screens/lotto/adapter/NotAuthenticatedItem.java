/*
 * A placeholder row for the favourites list that uses its own layout and binds nothing, so it
 * carries no combination.
 */
package com.cydedor.common.screens.lotto.adapter;

import com.cydedor.common.R;
import com.cydedor.dto.lotto.Combination;

public class NotAuthenticatedItem extends FavouriteItem {

    /**
     * Sends a null combination upward, so getCombination on this row returns null.
     */
    public NotAuthenticatedItem() {
        this(null);
    }

    private NotAuthenticatedItem(Combination combination) {
        super(combination);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_not_authenticated;
    }

    @Override
    public void bindView(FavouriteItemViewHolder holder, int index) {

    }
}
