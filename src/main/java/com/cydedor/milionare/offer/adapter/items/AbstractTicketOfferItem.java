/*
 * Base for all ticket offer rows, carrying the presenter that binding and click handlers delegate
 * to and a shared guard for those handlers.
 */
package com.cydedor.milionare.offer.adapter.items;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.milionare.offer.adapter.AdapterPresenter;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public abstract class AbstractTicketOfferItem implements BaseListItem<TicketOfferBaseHolder> {

    protected AdapterPresenter adapterPresenter;
    private boolean expanded;

    public AbstractTicketOfferItem withAdapterPresenter(AdapterPresenter adapterPresenter) {
        this.adapterPresenter = adapterPresenter;
        return this;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Click handlers run only when a presenter is set and the holder still has an adapter
     * position, so taps on a row that is being removed are ignored.
     */
    protected boolean conditionsValid(TicketOfferBaseHolder h) {
        return adapterPresenter != null && h.getAdapterPosition() != RecyclerView.NO_POSITION;
    }

}
