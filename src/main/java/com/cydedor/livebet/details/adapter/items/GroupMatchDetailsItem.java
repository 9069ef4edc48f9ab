/*
 * Row for one match in a grouped view, showing the home and visitor names, the per-period score
 * and the match time in item_group_match_preview. Binding writes to exactly four holder fields, so
 * that layout must contain all four views.
 */
package com.cydedor.livebet.details.adapter.items;

import com.cydedor.livebet.R;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;
import com.cydedor.models.livebet.LiveBetMatch;

public class GroupMatchDetailsItem extends BaseMatchDetailsItem {

    private final LiveBetMatch liveBetMatch;

    public GroupMatchDetailsItem(LiveBetMatch liveBetMatch) {
        this.liveBetMatch = liveBetMatch;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_group_match_preview;
    }

    @Override
    public void bindView(LiveBetMatchDetailsHolder holder, int position) {
        holder.home.setText(liveBetMatch.getHome());
        holder.visitor.setText(liveBetMatch.getVisitor());
        // The match's score-by-period value is passed to the view unchanged.
        holder.scorePartsView.displayScoreParts(liveBetMatch.getScoreByPeriod());
        holder.matchTime.setText(liveBetMatch.getMatchTime());
    }
}
