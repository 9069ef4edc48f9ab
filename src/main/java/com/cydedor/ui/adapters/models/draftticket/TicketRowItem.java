/*
 * Base list item for a ticket row, holding the match row and a mode shared with subclasses and
 * fixing the layout, type id and holder class. Drag and swipe are always allowed here;
 * MatchRowTicketItem overrides both with per-item flags.
 */
package com.cydedor.ui.adapters.models.draftticket;

import android.view.View;

import com.mikepenz.fastadapter_extensions.drag.IDraggable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter_extensions.swipe.ISwipeable;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.models.tickets.MatchRow;
import com.cydedor.ui.adapters.holders.TicketRowViewHolder;

public abstract class TicketRowItem extends AbstractItem<TicketRowItem, TicketRowViewHolder> implements ISwipeable<TicketRowItem, IItem>, IDraggable<TicketRowItem, IItem> {

    protected MatchRow matchRow;

    protected int mode;

    @Override
    public TicketRowViewHolder getViewHolder(View v) {
        return new TicketRowViewHolder(v);
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isSwipeable() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ticket_row;
    }

    @Override
    public int getType() {
        return R.id.item_ticket_row;
    }

    /**
     * Mode defaults to 0; returns this for chaining.
     */
    public TicketRowItem withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Each subclass supplies the row's index.
     */
    public abstract int getRowIndex();

    public MatchRow getMatchRow() {
        return matchRow;
    }
}
