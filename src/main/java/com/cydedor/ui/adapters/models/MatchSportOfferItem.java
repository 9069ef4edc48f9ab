/*
 * List row model for one sport offer match. The constructor sorts the offer's odds in place, first
 * by their subgame position in the game config and then, for match type 2, by subgame id, before
 * building the Match used for the start time. Getters return display strings with empty or
 * alternative fallbacks, and queryItems returns home, visitor and competition as the query
 * strings.
 */
package com.cydedor.ui.adapters.models;

import android.text.TextUtils;

import com.cydedor.dto.sportoffer.GameConfig;
import com.cydedor.dto.sportoffer.Match;
import com.cydedor.dto.sportoffer.Odd;
import com.cydedor.dto.sportoffer.SportOffer;

import java.util.Collections;

public class MatchSportOfferItem extends SportOfferContentItem {

    private final Match match;

    public MatchSportOfferItem(SportOffer sportOffer, GameConfig gameConfig) {
        super(3, sportOffer);
        if (gameConfig != null) {
            try {
                // Sorts the offer's own odds list, so the caller sees the new order. A failure
                // such as a null subgame is printed and construction carries on.
                Collections.sort(sportOffer.getOdds(), (o1, o2) -> Integer
                        .compare(gameConfig.indexOf(o1.getSubgame().getFullId()),
                                gameConfig.indexOf(o2.getSubgame().getFullId())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // For match type 2 this second sort makes subgame id the primary order and replaces
            // the config order.
            if (sportOffer.getMatchTypeId() == 2) {
                Collections.sort(sportOffer.getOdds(), (Odd o1, Odd o2) -> Long.compare(o1.getSubgame().getId(), o2.getSubgame().getId()));
            }
        } catch (Exception ignore) {

        }

        match = new Match(sportOffer);
    }

    public String getHome() {
        return sportOffer.getHome() == null ? "" : sportOffer.getHome().getName();
    }

    public String getVisitor() {
        // With no named visitor, falls back to the first odd's game name, a space, and its subgame
        // name. If that fails, for example with no odds, it returns an empty string.
        if (sportOffer.getVisitor() != null && !TextUtils.isEmpty(sportOffer.getVisitor().getName())) {
            return sportOffer.getVisitor().getName();
        } else {
            try
            {
                return sportOffer.getOdds().get(0).getGame().getName() + " " + sportOffer.getOdds().get(0).getSubgame().getName();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public String getSpecialGroupName() {
        if (sportOffer.getSpecialMatchGroupName() == null) {
            return "";
        } else {
            return sportOffer.getSpecialMatchGroupName();
        }
    }

    public String getStartTime() {
        return match.getStartTime() != null ? match.getStartTime().getDayHourMinut() : "";
    }

    public String getCompetition() {
        // Uses the competition's name, or the offer's own name when there is no competition.
        return sportOffer.getCompetition() == null ? sportOffer.getName() : sportOffer.getCompetition().getName();
    }

    public int getSubgameCount() {
        // Narrows the offer's total odds count to int.
        return (int) sportOffer.getTotalOddsCount();
    }

    public long getSportId() {
        return sportOffer.getSport().getId();
    }

    public Match getMatch() {
        return match;
    }

    @Override
    public String[] queryItems() {
        return new String[]{getHome(),getVisitor(),getCompetition()};
    }
}
