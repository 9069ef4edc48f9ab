/*
 * Lists SimulateRowItem rows and removes a row when its remove control is clicked.
 */
package com.cydedor.ui.fragments.simulate.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class SimulateRowsAdapter extends CommonListAdapter<SimulateRowItem, SimulateRowViewHolder> {

    public SimulateRowsAdapter(List<SimulateRowItem> items) {
        super(items);
    }

    @Override
    protected SimulateRowViewHolder createViewHolder(View itemView) {
        return new SimulateRowViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimulateRowViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set again on every bind. It removes by int position from the shared
        // items list and redraws the whole list, so later rows shift down one place.
        holder.bind(index -> {
            items.remove(index);
            notifyDataSetChanged();
        });
    }
}
