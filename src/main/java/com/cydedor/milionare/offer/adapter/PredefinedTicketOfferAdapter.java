/*
 * Lists ticket offer rows of mixed item kinds that all share one holder type. The clickable flag
 * given at construction is passed to every holder it creates, and setData swaps in a new row list.
 */
package com.cydedor.milionare.offer.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.milionare.offer.adapter.items.AbstractTicketOfferItem;

import java.util.List;

public class PredefinedTicketOfferAdapter
        extends CommonListAdapter<AbstractTicketOfferItem, TicketOfferBaseHolder> {

    private final boolean clickableItems;

    public PredefinedTicketOfferAdapter(List<AbstractTicketOfferItem> items, boolean clickableItems) {
        super(items);
        this.clickableItems = clickableItems;
    }

    @Override
    protected TicketOfferBaseHolder createViewHolder(View convertView) {
        return new TicketOfferBaseHolder(convertView, clickableItems);
    }

    /**
     * Refills the existing list in place and then redraws every row.
     */
    public void setData(List<AbstractTicketOfferItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
