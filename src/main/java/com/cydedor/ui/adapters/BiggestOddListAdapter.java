/*
 * Ranks tickets with the biggest odds in a RecyclerView, showing place, prize names, row count and
 * total odd, and opens ticket details on tap. The list's order is the ranking, since the place
 * number comes from the row position. The list reference is kept as given and never replaced.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.dto.BiggestOddTicket;
import com.cydedor.dto.Ticket;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.holders.BOLViewHolder;
import com.cydedor.ui.utils.TicketUtils;

import java.util.List;

public class BiggestOddListAdapter extends RecyclerView.Adapter<BOLViewHolder> {

    private List<BiggestOddTicket> list;

    public BiggestOddListAdapter(List<BiggestOddTicket> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BOLViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BOLViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bol, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BOLViewHolder holder, int position) {
        BiggestOddTicket ticket = list.get(position);
        // Place is one-based: position 0 shows "1.", position 9 shows "10.".
        holder.place.setText((position + 1) + ".");
        holder.win.setText(ticket.getPrizeName());
        holder.won.setText(ticket.getPrizeNameWinner());
        holder.pairs.setText(String.valueOf(ticket.getRowNumber()));
        holder.odd.setText(String.valueOf(ticket.getTotalOdd()));
        // A new listener is set on every bind, replacing the one from the row's earlier item, so a
        // tap always opens the ticket now shown.
        holder.itemView.setOnClickListener(v -> {
            Ticket t = new Ticket();
            t.setId(String.valueOf(ticket.getTicketId()));
            // The numeric ticket id is turned into display form by TicketUtils.formatTid before
            // the details screen is opened.
            TicketDetailsActivity.showScannedSportTicketDetails(holder.itemView.getContext(), TicketUtils.formatTid(ticket.getTicketId()), true, null);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
