/*
 * Lists winning lottery tickets, one row per WinnerItem. Each bind fills a LottoWinnerVH with the
 * winner's name, game, stake, odd and win, with the amounts formatted by the shared
 * MoneyInputFormat. It also wires a click that opens ticket details for that row's ticket id.
 */
package com.cydedor.ui.adapters.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.LottoTicket;
import com.cydedor.ui.acivities.TicketDetailsActivity;
import com.cydedor.ui.adapters.models.WinnerItem;

import java.util.List;

public class LottoWinnerAdapter extends RecyclerView.Adapter<LottoWinnerVH> {

    private MoneyInputFormat moneyInputFormat;
    private List<WinnerItem> items;

    public LottoWinnerAdapter(MoneyInputFormat moneyInputFormat, List<WinnerItem> items) {
        this.moneyInputFormat = moneyInputFormat;
        this.items = items;
    }

    /**
     * Stores the given list reference rather than a copy and redraws every row. The list must not
     * be null, because getItemCount reads its size.
     */
    public void setItems(List<WinnerItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public LottoWinnerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LottoWinnerVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lotto_winner_ticket, parent, false));
    }

    @Override
    public void onBindViewHolder(LottoWinnerVH holder, int position) {
        WinnerItem item = items.get(position);
        Context context = holder.itemView.getContext();
        holder.username.setText(item.getUsername());
        holder.gameName.setText(item.getGameName());

        holder.amountLabel.setText(context.getString(R.string.payment_with_currency));
        holder.amount.setText(moneyInputFormat.formatPayout(item.getAmount()));

        holder.oddLabel.setText(context.getString(R.string.quota));
        holder.odd.setText(moneyInputFormat.formatPayout(item.getOdd()));

        holder.winLabel.setText(context.getString(R.string.live_bet_wining_amount));
        holder.win.setText(moneyInputFormat.formatPayout(item.getWin()));

        // The avatar is the first character of the username, drawn on a background chosen from the
        // row position. An empty username throws StringIndexOutOfBoundsException at charAt(0).
        holder.icon.setBackgroundResource(item.getDrawableId(position));
        holder.icon.setText(String.valueOf(item.getUsername().charAt(0)));

        holder.itemView.setOnClickListener(v -> {
            // Only the ticket id is set, so that is all the details screen receives from this row.
            LottoTicket ticket = new LottoTicket();
            ticket.setTid(item.getTid());
            TicketDetailsActivity.showTicketDetails(context, ticket);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
