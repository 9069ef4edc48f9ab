/*
 * Lists ticket rows numbered from 1. Each row has a clear button that removes the row from the
 * list, reports it to the optional callback and renumbers the rest.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.ui.adapters.holders.VirtualTicketRowViewHolder;
import com.cydedor.ui.adapters.models.VirtualTicketRowItem;

import java.util.ArrayList;

public class VirtualTicketRowsAdapter extends RecyclerView.Adapter<VirtualTicketRowViewHolder> {

    /**
     * The same list object the caller passed in; clearing a row removes from it directly.
     */
    ArrayList<VirtualTicketRowItem> items;

    /**
     * Null until setActionCallback is called; clear taps do nothing until then.
     */
    VirtualTicketAction actionCallback;
    
    public VirtualTicketRowsAdapter(ArrayList<VirtualTicketRowItem> items){
        this.items = items;
    }

    @NonNull
    @Override
    public VirtualTicketRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vfl_ticket_row, parent, false);
        return new VirtualTicketRowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VirtualTicketRowViewHolder holder, int position) {
        VirtualTicketRowItem item = items.get(position);
        
        holder.rowName.setText(item.getMatchName());
        holder.matchTime.setText(item.getStartTime());
        // The numbering follows the position, e.g. index 0 shows "1.".
        holder.rowIndex.setText(String.valueOf(position + 1) + ".");
        holder.oldValue.setText(item.getQuota());
        holder.gameName.setText(item.getSubgameDesc());
        holder.newValue.setVisibility(View.GONE);
        
        holder.clearRow.setOnClickListener(view -> {
            // Uses the holder's current adapter position, since earlier removals shift the
            // indices. The full redraw then renumbers the remaining rows, e.g. clearing "2." of
            // three turns the former "3." into "2.".
            if(actionCallback != null && holder.getAdapterPosition() != -1){
                items.remove(holder.getAdapterPosition());
                actionCallback.removeMatch(item);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * Only swaps the reference; the caller triggers any redraw.
     */
    public void setItems(ArrayList<VirtualTicketRowItem> items){
        this.items = items;
    }

    public void setActionCallback(VirtualTicketAction actionCallback) {
        this.actionCallback = actionCallback;
    }

    public interface VirtualTicketAction{
        void removeMatch(VirtualTicketRowItem matchItem);
    }
}
