/*
 * One holder type serves every marathon row layout, looking up all known child views once at
 * construction. Each layout contains only some of these ids, so fields whose view is absent stay
 * null; the rank-list row uses the list, search box and clear button, the status row uses the
 * list, and the web view row uses itemView itself.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.ui.acivities.betrace.adapter.BetRaceSeekBarLayout;

public class MarathonScreenViewHolder extends BaseViewHolder {

    public RecyclerView rangListContent;
    public EditText searchView;
    public View clear;
    public TextView index, playerName, prize, prize_desc;
    public BetRaceSeekBarLayout activePlayers, daysLeft;
    public View divider, labelForDay;

    public MarathonScreenViewHolder(View itemView) {
        super(itemView);
        rangListContent = itemView.findViewById(R.id.rang_list_content);
        searchView = itemView.findViewById(R.id.search_box);
        clear = itemView.findViewById(R.id.clear);
        index = itemView.findViewById(R.id.index);
        playerName = itemView.findViewById(R.id.player_name);
        prize = itemView.findViewById(R.id.prize);
        prize_desc = itemView.findViewById(R.id.prize_desc);
        activePlayers = itemView.findViewById(R.id.active_players);
        daysLeft = itemView.findViewById(R.id.days_left);
        divider = itemView.findViewById(R.id.divider);
        labelForDay = itemView.findViewById(R.id.label_for_day);
    }
}
