/*
 * Wraps one SportOffer as a type 1 header entry of sport-offer content. It exposes the offer's
 * name, match count, id, sport icon and next-step path, and reads and edits the competition ids in
 * the offer's filter. Taps are reported through the HeaderSportOfferCallback stored here.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.utility.UIUtils;
import com.cydedor.dto.sportoffer.SportOffer;

import java.util.ArrayList;

public class HeaderSportOfferContentItem extends SportOfferContentItem {
    private HeaderSportOfferCallback callback;

    private boolean special;
    private int parentMatchCount;

    public HeaderSportOfferContentItem(SportOffer offer, HeaderSportOfferCallback callback, boolean special, int parentMatchCount) {
        super(1, offer);
        this.callback = callback;
        this.special = special;
        this.parentMatchCount = parentMatchCount;
    }

    public String getName() {
        return sportOffer.getName();
    }

    public int getCount() {
        return sportOffer.getMatchCount();
    }

    public HeaderSportOfferCallback getCallback() {
        return callback;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public long getId() {
        // The offer's own id serves as this item's id.
        return sportOffer.getId();
    }

    @Override
    public String[] queryItems() {
        // The offer name is this item's only query string.
        return new String[]{getName()};
    }

    public int getSportIcon(Context context) {

        // The lookup returns 0 when no drawable matches the offer id, and the specials drawable
        // then stands in.
        int icon = UIUtils.getSportDrawableByName(context, sportOffer.getId());
        if (icon == 0)
            icon = R.drawable.specials;

        return icon;
    }


    /**
     * True only for a non-null path that starts with /matches or /most-popular-matches.
     */
    public boolean isNextPathWithMatches() {
        return sportOffer.getNextStepPath() != null &&
                (sportOffer.getNextStepPath().startsWith("/matches") ||
                        sportOffer.getNextStepPath().startsWith("/most-popular-matches"));
    }

    public ArrayList<Long> getCompetitionIds() {
        // Returns a copy, so changing the returned list leaves the filter alone. addCompetitionId
        // and removeCompetitionId edit the filter's own collection instead, which anything sharing
        // this SportOffer sees.
        return new ArrayList<>(sportOffer.getFilter().competitionIds);
    }

    public void addCompetitionId(long competitionId) {
        sportOffer.getFilter().competitionIds.add(competitionId);
    }

    public void removeCompetitionId(long competitionId) {
        sportOffer.getFilter().competitionIds.remove(competitionId);
    }

    public int getParentMatchCount() {
        return parentMatchCount;
    }


    public interface HeaderSportOfferCallback {
        public void onClick(HeaderSportOfferContentItem item);

        public void onClickCompetition(HeaderSportOfferContentItem item);
    }
}
