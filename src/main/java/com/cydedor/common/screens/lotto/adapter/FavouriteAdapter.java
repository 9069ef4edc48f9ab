/*
 * A list adapter for favourite-combination rows. It builds a FavouriteItemViewHolder for each
 * inflated row and keeps the empty-state placeholder in place when the last real row is deleted.
 */
package com.cydedor.common.screens.lotto.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.dto.lotto.Combination;

import java.util.List;

public class FavouriteAdapter extends CommonListAdapter<FavouriteItem, FavouriteItemViewHolder> {

    public FavouriteAdapter(List<FavouriteItem> items) {
        super(items);
    }

    @Override
    protected FavouriteItemViewHolder createViewHolder(View view) {
        return new FavouriteItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouriteItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    /**
     * Scans every row and keeps the last one whose combination equals the argument. It removes
     * that row and, if the list is now empty, adds an EmptyCombinationsItem so the list shows its
     * empty state. It then redraws the whole list. If nothing matches, the list and the display
     * are left unchanged.
     */
    public void removeItem(Combination combination){
        FavouriteItem itemToBeRemoved = null;
        for(int k = 0; k < items.size(); k++){
            if(items.get(k).getCombination().equals(combination)){
                itemToBeRemoved = items.get(k);
            }
        }

        if (itemToBeRemoved != null) {
            items.remove(itemToBeRemoved);
            if(items.size() == 0){
                items.add(new EmptyCombinationsItem());
            }
            notifyDataSetChanged();
        }
    }
}
