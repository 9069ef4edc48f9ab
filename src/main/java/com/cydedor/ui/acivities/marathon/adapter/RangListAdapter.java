/*
 * Adapter for player ranking rows, used both for the full participant list and for the single
 * personal row, all sharing one view holder type.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class RangListAdapter extends CommonListAdapter<RangListItem, RangListItemViewHolder> {


    public RangListAdapter(List<RangListItem> items) {
        super(items);
    }

    @Override
    protected RangListItemViewHolder createViewHolder(View view) {
        return new RangListItemViewHolder(view);
    }
}
