/*
 * One holder class serves every gladiator row layout. Each field is looked up by id, and
 * findViewById returns null for an id the inflated layout lacks, so a field is usable only by row
 * types whose layout holds that view.
 */
package com.cydedor.ui.acivities.gladiator.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class GladiatorItemViewHolder extends BaseViewHolder {
    public TextView dayIndex;

    /**
     * Children of the sword and slip containers are addressed by index in GladiatorWeeklyItem and
     * GladiatorRangListItem, so their order in the layout matters.
     */
    public ViewGroup swordsContainer;
    public ViewGroup betSlipsContainer;
    public RecyclerView list;
    public TextView rangPosition;
    public TextView userName;
    public TextView userPoints;
    public TextView userPrize;
    public TextView showMore;

    public GladiatorItemViewHolder(View itemView) {
        super(itemView);

        swordsContainer = itemView.findViewById(R.id.weekly_swords_container);
        betSlipsContainer = itemView.findViewById(R.id.bet_slip_container);
        list = itemView.findViewById(R.id.list);
        rangPosition = itemView.findViewById(R.id.rang_position);
        userName = itemView.findViewById(R.id.user_name);
        userPoints = itemView.findViewById(R.id.user_points);
        userPrize = itemView.findViewById(R.id.user_prize);
        showMore = itemView.findViewById(R.id.show_more);
        dayIndex = itemView.findViewById(R.id.day_index);
    }
}
