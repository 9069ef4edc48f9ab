/*
 * Shows a list of DepositHistoryItem rows through the shared CommonListAdapter; its one override
 * wraps each row view in a DepositHistoryViewHolder for the items to bind.
 */
package com.cydedor.ui.acivities.deposit;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class DepositHistoryAdapter extends CommonListAdapter<DepositHistoryItem, DepositHistoryViewHolder> {

    public DepositHistoryAdapter(List<DepositHistoryItem> items) {
        super(items);
    }

    @Override
    protected DepositHistoryViewHolder createViewHolder(View view) {
        return new DepositHistoryViewHolder(view);
    }
}
