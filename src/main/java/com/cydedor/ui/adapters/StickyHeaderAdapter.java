package com.cydedor.ui.adapters;

import com.mikepenz.fastadapter.AbstractAdapter;
import com.mikepenz.fastadapter.IItem;

/**
 * Empty adapter with no items; order -100 places it ahead of adapters with a higher order.
 */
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
        return -100;
    }
}
