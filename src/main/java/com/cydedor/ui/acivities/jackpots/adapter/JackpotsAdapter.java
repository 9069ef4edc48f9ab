/*
 * List adapter for jackpot rows. The common base class manages the item list, and this class only
 * supplies a JackpotViewHolder for each inflated row view.
 */
package com.cydedor.ui.acivities.jackpots.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class JackpotsAdapter extends CommonListAdapter<JackpotItem, JackpotViewHolder> {

    public JackpotsAdapter(List<JackpotItem> data) {
        super(data);
    }

    @Override
    protected JackpotViewHolder createViewHolder(View view) {
        return new JackpotViewHolder(view);
    }
}
