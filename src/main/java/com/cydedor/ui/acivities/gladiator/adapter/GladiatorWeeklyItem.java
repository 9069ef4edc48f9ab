/*
 * Binds one weekly ranking row, where each child of the sword container stands for one index and
 * shows that index's ticket count. bindView first dims every sword and sets its count to "0", then
 * lights those whose day has tickets; addSelectionListener, called by GladiatorContentAdapter
 * while binding, attaches taps that report the tapped day. Both map a day to a sword by parsing
 * its date string as an integer index.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.models.gladiator.PlayerDaysRank;

import java.util.Locale;

public class GladiatorWeeklyItem extends GladiatorBaseItem {

    private final PlayerDaysRank playerDaysRank;

    public GladiatorWeeklyItem(PlayerDaysRank playerDaysRank) {
        this.playerDaysRank = playerDaysRank;
    }

    @Override
    public void bindView(GladiatorItemViewHolder holder, int position) {
        // The reset is needed because holders are recycled; without it a sword lit for an earlier
        // player would stay lit.
        int childs = holder.swordsContainer.getChildCount();
        for (int i = 0; i < childs; i++) {
            holder.swordsContainer.getChildAt(i).setAlpha(0.4f);
            ((TextView) holder.swordsContainer.getChildAt(i).findViewById(R.id.index)).setText("0");
        }
        // Each day's date is the index of its sword in the container
        for (int i = 0; playerDaysRank.getDays() != null && i < playerDaysRank.getDays().size(); i++) {
            // A non-numeric date throws NumberFormatException; an index at or past the child count
            // is skipped. A date of "4" with 3 tickets sets sword 4 to "3" at full alpha.
            int index = Integer.parseInt(playerDaysRank.getDays().get(i).getDate());
            if (childs > index) {
                View sword = holder.swordsContainer.getChildAt(index);
                if ( playerDaysRank.getDays().get(i).getTicketItems() != null
                     && playerDaysRank.getDays().get(i).getTicketItems().size() > 0) {
                    ((TextView) sword.findViewById(R.id.index)).setText(String.valueOf(playerDaysRank.getDays().get(i).getTicketItems().size()));
                    sword.setAlpha(1f);
                }
            }
        }

        holder.rangPosition.setText(String.format(Locale.US, "%d.", playerDaysRank.getOrder()));
        holder.userName.setText(playerDaysRank.getUsername());
        holder.userPoints.setText(String.format(Locale.US, "%.2f", playerDaysRank.getPoints()));
        holder.userPrize.setText(moneyInputFormat.formatPayout(playerDaysRank.getPrize()));
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_gladiator_weekly_rang_list_row;
    }

    public void addSelectionListener(GladiatorItemViewHolder holder, GladiatorContentAdapter.ItemActionInterface listener) {
        // Old listeners are cleared first so that, after recycling, swords with no day in this row
        // stop responding.
        for (int i = 0; i < holder.swordsContainer.getChildCount(); i++) {
            holder.swordsContainer.getChildAt(i).setOnClickListener(null);
        }
        for (int i = 0; playerDaysRank.getDays() != null && i < playerDaysRank.getDays().size(); i++) {
            int index = Integer.parseInt(playerDaysRank.getDays().get(i).getDate());
            if (index < holder.swordsContainer.getChildCount()) {
                // Copied into an effectively final local so the lambda can capture it.
                int dayPosition = i;
                View sword = holder.swordsContainer.getChildAt(index);
                sword.setOnClickListener(v -> {
                    // Checked again at tap time against the current day list, so only a day that
                    // has tickets is reported.
                    if (playerDaysRank.getDays() != null
                            && playerDaysRank.getDays().size() > dayPosition
                            && playerDaysRank.getDays().get(dayPosition).getTicketItems() != null
                            && playerDaysRank.getDays().get(dayPosition).getTicketItems().size() > 0) {
                        listener.onWeeklyItemSelected(playerDaysRank.getDays().get(dayPosition));
                    }
                });
            }
        }
    }
}
