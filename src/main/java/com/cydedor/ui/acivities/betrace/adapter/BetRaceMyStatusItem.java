/*
 * Binds the current player's bet race status card: order, name, prize, bars for active players and
 * days left, and a grid of daily ticket squares. It extends the marathon status item, reusing its
 * item and money format, and uses the market config only to pick the race length in days. An order
 * of zero hides the ranking views while both bars stay bound.
 */
package com.cydedor.ui.acivities.betrace.adapter;

import android.view.View;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.betrace.PlayerRank;
import com.cydedor.ui.acivities.marathon.adapter.MarathonMyStatusItem;
import com.cydedor.ui.acivities.marathon.adapter.MarathonScreenViewHolder;
import com.cydedor.ui.acivities.marathon.adapter.RangListItem;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BetRaceMyStatusItem extends MarathonMyStatusItem {

    private final MarketConfig marketConfig;

    public BetRaceMyStatusItem(MoneyInputFormat moneyInputFormat, MarketConfig marketConfig) {
        super(moneyInputFormat);
        this.marketConfig = marketConfig;
    }

    @Override
    public void bindView(MarathonScreenViewHolder viewHolder, int position) {
        // With no item bound nothing is touched, so the holder keeps whatever it showed before.
        if(item !=null){
            viewHolder.index.setText(String.format(Locale.US,"%d.", item.getOrder()));
            viewHolder.playerName.setText(MessageFormat.format("{0}", item.getUsername()));
            viewHolder.prize.setText(MessageFormat.format("{0}", item.getPrize()));
            viewHolder.activePlayers.setSeekProgress(item.getTotalPlayers(), item.getActivePlayers());
            viewHolder.activePlayers.setSeekLabel(R.string.active_players_left);
            // The bar's maximum is the race length from getDurationInDays and its progress the
            // days still to run, e.g. 10 of 30 fills a third.
            viewHolder.daysLeft.setSeekProgress(getDurationInDays(), item.getDaysToEnd());
            viewHolder.daysLeft.setSeekLabel(R.string.dayse_left);
            List<RangListItem> rangs = new ArrayList<>();
            RangListItem allJackpotItems = new RangListItem(item, moneyInputFormat);
            rangs.add(new RangListItem(item, moneyInputFormat, true));
            // Tickets are laid out eight per row; the grid items come from mapping the player rank
            // through a RangListItem built from the same item.
            RecyclerAdapterCreator.setupVerticalGridList(viewHolder.itemView.getContext(), 8, viewHolder.rangListContent,
                    new BetRaceDailyTicketAdapter(allJackpotItems.mapPlayerRankToItems(item)));
            // An order of zero hides the grid, name, index, prize and labels; the else branch
            // makes them visible again since a recycled holder may have hidden them.
            if(item.getOrder() == 0){
                viewHolder.rangListContent.setVisibility(View.GONE);
                viewHolder.playerName.setVisibility(View.GONE);
                viewHolder.index.setVisibility(View.GONE);
                viewHolder.prize.setVisibility(View.GONE);
                viewHolder.labelForDay.setVisibility(View.GONE);
                viewHolder.divider.setVisibility(View.GONE);
                viewHolder.prize_desc.setVisibility(View.GONE);
            } else {
                viewHolder.rangListContent.setVisibility(View.VISIBLE);
                viewHolder.playerName.setVisibility(View.VISIBLE);
                viewHolder.index.setVisibility(View.VISIBLE);
                viewHolder.prize.setVisibility(View.VISIBLE);
                viewHolder.labelForDay.setVisibility(View.VISIBLE);
                viewHolder.divider.setVisibility(View.VISIBLE);
                viewHolder.prize_desc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Race length by group id: 6 or 16 give 25 days, 8 gives 28, any other id 30.
     */
    private int getDurationInDays(){
        if(marketConfig.getGroupationId() == 6 || marketConfig.getGroupationId() == 16 ){
            return  25;
        } else if(marketConfig.getGroupationId() == 8){
            return 28;
        }
        return 30;
    }

}
