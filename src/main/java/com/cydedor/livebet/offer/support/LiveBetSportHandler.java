/*
 * Maps a numeric sport id to the string resource used as a score column header, and falls back to
 * an empty header for any id not listed.
 */
package com.cydedor.livebet.offer.support;

import com.cydedor.livebet.R;

public class LiveBetSportHandler {
    /**
     * Several ids share one header. For example, 20 yields the tennis set header here, while
     * getPeriodScoreHeader(20) yields the tennis game header.
     */
    public int getCurrentScoreHeader(int sportId) {
        switch (sportId) {
            case 1:
            case 6:
            case 22:
            case 31:
                return R.string.score_header_half_time;
            case 2:
                return R.string.score_header_basketball_half_time;
            case 13:
                return R.string.score_header_australian_football;
            case 5:
            case 20:
            case 23:
            case 29:
            case 34:
                return R.string.score_header_tennis_set;
            case 12:
                return R.string.score_header_rugby;
            case 4:
                return R.string.score_header_hockey;
            case 3:
                return R.string.score_header_baseball;
            case 19:
                return R.string.score_header_snooker;
            case 107:
            case 110:
            case 111:
                return R.string.score_header_dota;
            default: return R.string.score_header_empty;
        }
    }

    /**
     * Only ids 5 and 20 have a period header; every other id, including zero or negative ones,
     * gets the empty header.
     */
    public int getPeriodScoreHeader(int sportId) {
        switch (sportId) {
            case 5:
            case 20: return R.string.score_header_tennis_game;
            default: return R.string.score_header_empty;
        }
    }
}
