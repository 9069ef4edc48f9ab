/*
 * Binds one row of the overall ranking: the player's tickets become a nested horizontal list of
 * GladiatorBetSlipItem rows, padded with placeholders, beside order, name, points and prize. A
 * "+N" label shows how many more tickets there are and opens the player status screen.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.models.gladiator.PlayerDaysRank;
import com.cydedor.ui.acivities.gladiator.GladiatorPlayerStatusActivity;
import com.cydedor.ui.views.SpaceItemDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GladiatorTotalItem extends GladiatorBaseItem {

    private final PlayerDaysRank playerDaysRank;

    public GladiatorTotalItem(PlayerDaysRank playerDaysRank) {
        this.playerDaysRank = playerDaysRank;
    }

    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {

        // A null ticket list yields no ticket slips, leaving only placeholders.
        List<GladiatorBaseItem> itemList = new ArrayList<>();
        for (int i = 0; playerDaysRank.getTicketItems() != null && i < playerDaysRank.getTicketItems().size(); i++ ) {
            itemList.add(new GladiatorBetSlipItem(playerDaysRank.getTicketItems().get(i)));
        }

        // Pad with placeholder slips so at least five are shown
        if (itemList.size() < 5) {
            // nCopies repeats one placeholder object, so 2 tickets add 3 references to it; with 5
            // or more tickets nothing is added.
            itemList.addAll(Collections.nCopies(5 - itemList.size(), new GladiatorBetSlipItem(null)));
        }

        // A new adapter built from this player's tickets is passed on every bind.
        RecyclerAdapterCreator.setupHorizontalList(
                holder.itemView.getContext(),
                holder.list,
                new GladiatorContentAdapter(itemList),
                new SpaceItemDecorator(holder.itemView.getResources().getDimensionPixelSize(R.dimen.item_space_margin_small)));

        holder.rangPosition.setText(String.format(Locale.US, "%d.", playerDaysRank.getOrder()));
        holder.userName.setText(playerDaysRank.getUsername());
        holder.userPoints.setText(String.format(Locale.US, "%.2f", playerDaysRank.getPoints()));
        holder.userPrize.setText(moneyInputFormat.formatPayout(playerDaysRank.getPrize()));
        holder.showMore.setText(String.format(Locale.US, "+%d", playerDaysRank.getMoreTickets()));
        // Hidden at zero or below, shown otherwise; visibility is set both ways because the holder
        // is recycled.
        if (playerDaysRank.getMoreTickets() <= 0) {
            holder.showMore.setVisibility(View.GONE);
        } else {
            holder.showMore.setVisibility(View.VISIBLE);
        }

        holder.showMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member id is cast to long for launch and passed with the literal "TOTAL".
                GladiatorPlayerStatusActivity.launch(v.getContext(), (long) playerDaysRank.getLcMemberId(), "TOTAL");
            }
        });
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_total_rang_list_row;
    }
}
