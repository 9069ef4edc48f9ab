/*
 * Implements a FastAdapter sub-adapter that holds no items: every lookup returns null, -1 or an
 * empty list. Its order of -100 places it ahead of adapters with a higher order. getGlobalPosition
 * shifts a local position by the items counted before that order.
 */
package com.cydedor.ui.adapters;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

import java.util.Collections;
import java.util.List;

public class StickyHeaderAdapter extends AbstractAdapter {
    @Override
    public IItem getAdapterItem(int position) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public int getOrder() {
        // A lower order sorts earlier, so -100 ranks this adapter ahead of any adapter whose order
        // is higher.
        return -100;
    }

    @Override
    public List getAdapterItems() {
        return Collections.emptyList();
    }

    @Override
    public int getAdapterPosition(IItem item) {
        // Returns -1 for any item or identifier, since this adapter holds none.
        return -1;
    }

    @Override
    public int getAdapterPosition(long identifier) {
        return -1;
    }

    @Override
    public int getGlobalPosition(int position) {
        // Adds the item count the attached adapter reports before this order. For example, with 3
        // items ahead, position 2 maps to 5. Before wrap attaches an adapter, the offset is 0.
        return position + (mFastAdapter != null ? mFastAdapter.getPreItemCountByOrder(getOrder()) : 0);
    }

    /**
     * Joins the list's adapter (ahead of its items, by order) and hands it back for the list to
     * show.
     */
    public FastAdapter wrap(FastAdapter fastAdapter) {
        withFastAdapter(fastAdapter);
        return fastAdapter;
    }
}
