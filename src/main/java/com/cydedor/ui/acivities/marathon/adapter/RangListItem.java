/*
 * Binds one player's ranking row: a header with place, name, points and prize, plus a strip of
 * per-day ticket cells coloured by ticket status and a nested grid fed from the same tickets. The
 * me flag hides the header, which MarathonMyStatusItem uses for the player's own row. Tapping a
 * filled cell opens a dialog listing all of that player's tickets.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.models.betrace.TicketItem;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceDailyTicketAdapter;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceDailyTicketItem;
import com.cydedor.ui.adapters.MarathonTicketAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RangListItem implements BaseListItem<RangListItemViewHolder> {

    private final PlayerRank playerRank;
    private final MoneyInputFormat moneyInputFormat;
    /**
     * True only for the personal row; the two-argument constructor sets it to false.
     */
    private boolean me;

    public RangListItem(PlayerRank playerRank, MoneyInputFormat moneyInputFormat, boolean me) {
        this.playerRank = playerRank;
        this.moneyInputFormat = moneyInputFormat;
        this.me = me;
    }

    public RangListItem(PlayerRank playerRank, MoneyInputFormat moneyInputFormat) {
        this.playerRank = playerRank;
        this.moneyInputFormat = moneyInputFormat;
        this.me = false;
    }

    @Override
    public void bindView(RangListItemViewHolder holder, int position) {
        if (!me) {
            holder.holder.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            // With Locale.US the place prints with plain digits, for example order 3 gives "3.".
            holder.index.setText(String.format(Locale.US, "%d.", playerRank.getOrder()));
            holder.userName.setText(playerRank.getUsername());
            holder.totalOdd.setText(moneyInputFormat.formatPayout(playerRank.getPoints()));
            holder.prize.setText(moneyInputFormat.formatPayout(playerRank.getPrize()));
        } else {
            holder.holder.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }
        // The grid always gets at least 29 entries, padded by mapPlayerRankToItems.
        RecyclerAdapterCreator.setupVerticalGridList(holder.itemView.getContext(), 8, holder.dailyTicketList,
                new BetRaceDailyTicketAdapter(mapPlayerRankToItems(playerRank)));
        // Every cell is reset first because holders are recycled; without this a cell filled for
        // an earlier player with more tickets would keep its colour, text and click handler.
        for (int i = 0; i < holder.content.getChildCount(); i++) {
            View view = holder.content.getChildAt(i);
            view.setBackgroundResource(R.drawable.drw_active_day);
            ((TextView) view.findViewById(R.id.rang)).setText("");
            view.setOnClickListener(null);
            if(playerRank.getTicketItems() != null && playerRank.getTicketItems().size() > i) {
                TicketItem ticketItem = playerRank.getTicketItems().get(i);
                // The status id is cast to int before matching: 1 is active, 2 storned, 5 winning,
                // anything else losing; for tickets with statuses 5, 2 and 7 the first three cells
                // become winning, storned and losing, and later cells stay in the reset state.
                switch ((int) ticketItem.getTicketStatusId()) {
                    case 1:
                        view.setBackgroundResource(R.drawable.drw_active_day);
                        break;
                    case 2:
                        view.setBackgroundResource(R.drawable.drw_storned_day);
                        break;
                    case 5:
                        view.setBackgroundResource(R.drawable.drw_winning_day);
                        break;
                    default:
                        view.setBackgroundResource(R.drawable.drw_losing_day);
                        break;
                }
                ((TextView) view.findViewById(R.id.rang)).setText(ticketItem.toString());
                // Any filled cell opens the same dialog with the player's whole ticket list, not
                // just that day's ticket.
                view.setOnClickListener(v -> {
                    showDialog(holder, playerRank.getTicketItems());
                });
            }
        }
    }

    /**
     * Copies the tickets in order and pads with empty entries up to 29: five tickets give five
     * real entries plus 24 empty ones, more than 29 are kept without trimming, and a null rank or
     * ticket list gives 29 empty entries. The padding is one shared instance repeated by nCopies.
     */
    public List<BetRaceDailyTicketItem> mapPlayerRankToItems(PlayerRank playerRank) {
        List<BetRaceDailyTicketItem> items = new ArrayList<>();
        for (int i = 0; playerRank != null && playerRank.getTicketItems() != null && i < playerRank.getTicketItems().size(); i++) {
            items.add(new BetRaceDailyTicketItem(playerRank.getTicketItems().get(i)));
        }

        if (items.size() < 29) {
            items.addAll(Collections.nCopies(29 - items.size(), new BetRaceDailyTicketItem(null)));
        }
        return items;
    }

    private void showDialog(RangListItemViewHolder holder, List<TicketItem> ticketItems) {
        // Inflating with a null parent means the layout attributes on the root view are not
        // applied.
        View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.marathon_ticket_status_list, null);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(new MarathonTicketAdapter(ticketItems));
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(holder.itemView.getContext(), R.style.AlertDialogCustomWhite);
        // The positive button has an empty handler, so tapping it only dismisses the dialog, as an
        // AlertDialog does after any button click.
        alertBuilder.setView(view)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                })
                .create()
                .show();
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_rang_list;
    }
}
