/*
 * Adapter for the CMS content list; every row uses CmsContentViewHolder. Both update helpers act
 * on position 0 only. updateFirstItem swaps that row, and updateBalance requires it to be a
 * CmsOverviewItem.
 */
package com.cydedor.mobilecms.home.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.models.loyalty.LoyaltyUserBalance;

import java.util.List;

public class CmsContentAdapter extends CommonListAdapter<CmsContentListItem, CmsContentViewHolder> {

    public CmsContentAdapter(List<CmsContentListItem> items) {
        super(items);
    }

    @Override
    protected CmsContentViewHolder createViewHolder(View view) {
        return new CmsContentViewHolder(view);
    }

    public void updateFirstItem(CmsContentListItem item) {
        // The list must not be empty, because remove(0) on an empty list throws.
        items.remove(0);
        items.add(0, item);
        notifyItemChanged(0);
    }

    public void updateBalance(List<LoyaltyUserBalance> balance) {
        ((CmsOverviewItem) items.get(0)).setBalances(balance);
        notifyItemChanged(0);
    }

}
