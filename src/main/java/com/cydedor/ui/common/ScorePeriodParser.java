/*
 * Turns a live match's colon-separated score strings into two-line display text, with the part
 * before the colon on the first line. It also picks the string resource for the current-period
 * label by sport. The score methods return "" when the match has no score object.
 */
package com.cydedor.ui.common;

import android.text.TextUtils;

import com.cydedor.R;
import com.cydedor.models.livebet.LiveBetMatch;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import java.util.List;

public class ScorePeriodParser {

    /**
     * Splits the full score on ':' and puts each side on its own line; for example, "2:1" becomes
     * "2\n1".
     */
    public String prepareFinalScore(LiveBetMatch liveBetMatch) {
        if(liveBetMatch.getScore() != null) {
            String score = liveBetMatch.getScore().getScore();
            String[] scores = score.split(":");
            String visitorScore = scores[0];
            String homeScore = scores[1];

            return visitorScore + "\n" + homeScore;
        }
        return "";
    }

    /**
     * The i < 1 bound means only the last set in the list is shown. Splitting with limit -1 keeps
     * an empty trailing part, so "3:" gives "3" and "". For example, sets ["6:4","3:"] yield "3
     * \n0 ". An empty list yields just "\n".
     */
    public String prepareSetScores(LiveBetMatch liveBetMatch) {
        String scoreString = "";
        if(liveBetMatch.getScore() != null) {
            List<String> sets = liveBetMatch.getScore().getSetScores();
            String visitorScore = "";
            String homeScore = "";

            for (int i = 0; i < sets.size() && i < 1; i++) {
                String score = sets.get(sets.size() - 1 - i);
                String[] scores = score.split(":", -1);

                visitorScore += sanitizeScore(scores[0]) + " ";
                homeScore += sanitizeScore(scores[1]) + " ";
            }
            scoreString = visitorScore + "\n" + homeScore;
        }
        return scoreString;
    }

    /**
     * Returns a string resource id, not text. Sports not listed, including unknown ids, get the
     * default label, and any exception is logged and also falls back to the default.
     */
    public int prepareScorePeriod(LiveBetMatch liveBetMatch) {

        try {
            MozzartLiveSport sport = MozzartLiveSport.getById(liveBetMatch.getSportId());

            switch (sport) {
                case soccer:
                case handball:
                case badminton:
                case futsal:
                case beach_volley:
                case aussie_rules:
                case rugby:
                    return R.string.football_current_period;

                case tennis:
                case volleyball:
                case table_tennis:
                    return R.string.tennis_current_period;

                case basketball:
                    return R.string.basketball_current_period;

                case baseball:
                    return R.string.baseball_current_period;

                case snooker:
                    return R.string.snooker_current_period;

                case ice_hockey:
                    return R.string.hockey_current_period;

                default:
                    return R.string.default_current_period;
            }
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
            e.printStackTrace();
        }

        return R.string.default_current_period;
    }

    /**
     * Needs both a score object and a non-null game score; otherwise it returns "".
     */
    public String prepareGameScores(LiveBetMatch liveBetMatch) {
        if(liveBetMatch.getScore() != null && liveBetMatch.getScore().getGameScore() != null) {
            String score = liveBetMatch.getScore().getGameScore();

            String[] scores = score.split(":");
            String visitorGameScore = scores[0];
            String homeGameScore = scores[1];

            return visitorGameScore + "\n" + homeGameScore;
        }
        return "";
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one shows as "0".
     */
    private String sanitizeScore(String visitorGameScore) {
        return TextUtils.isEmpty(visitorGameScore) ? "0" : visitorGameScore;
    }
}
