/*
 * Shows a list of BonusJackpotItem rows through the shared CommonListAdapter; its one override
 * wraps each row view in a BonusJackpotViewHolder for the items to bind.
 */
package com.cydedor.ui.acivities.bonus.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class BonusJackpotAdapter extends CommonListAdapter<BonusJackpotItem, BonusJackpotViewHolder> {

    public BonusJackpotAdapter(List<BonusJackpotItem> items) {
        super(items);
    }

    @Override
    protected BonusJackpotViewHolder createViewHolder(View view) {
        return new BonusJackpotViewHolder(view);
    }

}
