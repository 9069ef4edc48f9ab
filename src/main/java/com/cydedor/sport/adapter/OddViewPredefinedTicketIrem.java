package com.cydedor.sport.adapter;

import com.cydedor.backend.domain.sport.PredefinedMatch;
import com.cydedor.backend.domain.sport.PredefinedOdd;

import java.util.List;

/**
 * A row of up to three odds of a match of a predefined ticket: the odds from start, count of them
 * (fewer when the match has fewer odds left).
 */
public class OddViewPredefinedTicketIrem extends PredefinedTicketItem {

    private final PredefinedMatch match;
    private final String code;
    /**
     * Index in the match's odds of this row's first odd.
     */
    private final int start;
    private final int count;

    public OddViewPredefinedTicketIrem(PredefinedMatch match, String code, int start, int count) {
        super(ODDS);
        this.match = match;
        this.code = code;
        this.start = start;
        this.count = count;
    }

    public PredefinedMatch getMatch() {
        return match;
    }

    /** The code of the ticket the odds belong to. */
    public String getCode() {
        return code;
    }

    public int getStart() {
        return start;
    }

    public int getCount() {
        return count;
    }

    /** The odd at index (0 to 2) of this row, or null past the match's odds. */
    public PredefinedOdd getOdd(int index) {
        List<PredefinedOdd> odds = match.getOdds();
        int position = start + index;
        // Null from index count on, or past the odds. Example: 5 odds, start 3, count 3 gives odds
        // 3 and 4, then null.
        return index < count && position < odds.size() ? odds.get(position) : null;
    }
}
