/*
 * Lists ticket items as one tinted text cell each and opens ticket details on tap. The background
 * follows getTicketStatusId: 5 gives drw_winning_day, 1 gives drw_disabled_day, and any other
 * value gives drw_losing_day. A tap builds a bare Ticket or VirtualTicket that holds only the
 * item's tid as a string and passes it to TicketDetailsActivity. The livebet entry point is chosen
 * when isLivebet is true.
 */
package com.cydedor.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.dto.Ticket;
import com.cydedor.dto.VirtualTicket;
import com.cydedor.models.betrace.TicketItem;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.holders.TicketInfoVH;

import java.util.ArrayList;
import java.util.List;

public class MarathonTicketAdapter extends RecyclerView.Adapter<TicketInfoVH> {

    private List<TicketItem> list = new ArrayList<>();
    public MarathonTicketAdapter(List<TicketItem> items){
        // Replaces the empty default list with the given list itself, so the adapter shows exactly
        // what the caller passed.
        list = items;
    }

    @NonNull
    @Override
    public TicketInfoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marathon_ticket, null);
        return new TicketInfoVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TicketInfoVH holder, int position) {
        TicketItem item = list.get(position);
        holder.info.setBackgroundResource(item.getTicketStatusId() == 5L ? R.drawable.drw_winning_day :
                (item.getTicketStatusId() == 1L ? R.drawable.drw_disabled_day :
                        R.drawable.drw_losing_day));
        // The cell text is whatever TicketItem.toString returns.
        holder.info.setText(item.toString());
        holder.info.setOnClickListener(v -> {
            if (!item.isLivebet()) {
                Ticket t = new Ticket();
                t.setId(String.valueOf(item.getTid()));
                TicketDetailsActivity.showTicketDetails(holder.itemView.getContext(), t, false);
            } else {
                VirtualTicket t = new VirtualTicket();
                t.setId(String.valueOf(item.getTid()));
                TicketDetailsActivity.showLivebetTicketDetailsByTid(holder.itemView.getContext(), t);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
