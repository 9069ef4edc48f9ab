/*
 * Supplies ticket rows to a list, builds each row's holder with its clear button hidden, and lets
 * callers replace every row or drop one, redrawing the whole list after each change.
 */
package com.cydedor.milionare.ticket.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.milionare.ticket.adapter.items.AbstractTicketRowItem;

import java.util.List;

public class MilionareTicketAdapter extends CommonListAdapter<AbstractTicketRowItem, TicketRowItemBaseHolder> {

    public MilionareTicketAdapter(List<AbstractTicketRowItem> items) {
        super(items);
    }

    @Override
    protected TicketRowItemBaseHolder createViewHolder(View view) {
        TicketRowItemBaseHolder holder = new TicketRowItemBaseHolder(view);
        holder.clearRow.setVisibility(View.GONE);
        return holder;
    }

    /**
     * Clears and refills the existing list instead of keeping rows itself, so later additions or
     * removals on rows don't reach the adapter.
     */
    public void setData(List<AbstractTicketRowItem> rows) {
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * adapterPosition must be a valid index into the current list.
     */
    public void removePosition(int adapterPosition) {
        items.remove(adapterPosition);
        notifyDataSetChanged();
    }
}
