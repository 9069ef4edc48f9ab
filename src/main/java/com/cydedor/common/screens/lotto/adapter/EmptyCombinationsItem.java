/*
 * A placeholder row for the favourite-combinations list that has no combination. It supplies its
 * own layout and binds no data.
 */
package com.cydedor.common.screens.lotto.adapter;

import com.cydedor.common.R;
import com.cydedor.dto.lotto.Combination;

public class EmptyCombinationsItem extends FavouriteItem {

    /**
     * Passes a null combination up the chain, so getCombination returns null for this row.
     */
    public EmptyCombinationsItem() {
        this(null);
    }

    private EmptyCombinationsItem(Combination combination) {
        super(combination);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_empty_favourite_combinations;
    }

    /**
     * Left empty because the layout is static: the inherited binding, which reads the combination,
     * must not run.
     */
    @Override
    public void bindView(FavouriteItemViewHolder holder, int index) {

    }
}
