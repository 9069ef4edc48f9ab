/*
 * Summary header row for grouped matches. It fills extendedScoreHeadersView with headings built
 * from one match's sport id and per-period scores.
 */
package com.cydedor.livebet.details.adapter.items;

import com.cydedor.livebet.R;
import com.cydedor.livebet.details.adapter.LiveBetMatchDetailsHolder;
import com.cydedor.models.livebet.LiveBetMatch;

public class GroupMatchScoreHeaderItem extends BaseMatchDetailsItem {

    private final LiveBetMatch match;

    public GroupMatchScoreHeaderItem(LiveBetMatch match) {
        this.match = match;
    }


    @Override
    public int getLayoutType() {
        return R.layout.item_group_matches_score_sumary;
    }

    @Override
    public void bindView(LiveBetMatchDetailsHolder holder, int position) {
        // This row always passes null as the third argument.
        holder.extendedScoreHeadersView.populateScoreHeaders(
                match.getSportId(),
                match.getScoreByPeriod(),
                null
        );
    }
}
