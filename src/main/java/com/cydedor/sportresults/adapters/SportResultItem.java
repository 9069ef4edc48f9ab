/*
 * Wraps a SportResult as a row for the results list, or, through the second constructor, as a
 * competition header row (type 2) that holds only a name and a sport. The match constructor splits
 * the full-time score into home and visitor parts and turns the part-time string into score parts,
 * and the getters then read from the wrapped result. The favourite, sorted-by-time and priority
 * flags are set from outside after construction. Equality and hash depend only on the wrapped
 * result, so two items for the same result match in list lookups.
 */
package com.cydedor.sportresults.adapters;

import android.text.TextUtils;

import com.cydedor.Constants;
import com.cydedor.backend.domain.sport.SportResult;
import com.cydedor.util.Sport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class SportResultItem {

    private SportResult sportResult;

    private Date time;

    private String competitionName;

    private String homeFinal;

    private String visitorFinal;

    private Sport sport;

    private boolean isFavorite;

    private ArrayList<ScorePartItem> scorePartItems;

    private boolean isSortedByTime;

    /**
     * 1 marks a match row and 2 a header row; getCompetitionName uses this to choose its source.
     */
    private int type = 1;

    private int priority;

    public SportResultItem(SportResult sportResult) {
        this.sportResult = sportResult;
        this.time = new Date(sportResult.getTime());

        scorePartItems = new ArrayList<>();

        // For example, "2:1" gives home "2" and visitor "1"; a score without a colon leaves
        // visitorFinal null.
        String[] finalParts = sportResult.getResultFT().split(":");

        homeFinal = finalParts[0];

        if (finalParts.length > 1) {
            visitorFinal = finalParts[1];
        }

        fillScoreParts();
    }

    public SportResultItem(String competitionName, Sport sport) {
        type = 2;
        this.competitionName = competitionName;
        this.sport = sport;
    }

    /**
     * Drops every parenthesis, splits on commas and reverses the order, so "(1:0,2:1)" gives parts
     * "2:1" then "1:0". An empty or null part-time string leaves the list empty.
     */
    private void fillScoreParts() {
        if (!TextUtils.isEmpty(sportResult.getResultPT())) {
            String stringParts = sportResult.getResultPT().replaceAll("[\\(\\)]*", "");

            String[] parts = stringParts.split(",");

            for (int i = 0; i < parts.length; i++) {
                ScorePartItem partItem = new ScorePartItem(parts[i]);
                scorePartItems.add(partItem);
            }
            Collections.reverse(scorePartItems);
        }
    }

    public String getHomeTeam() {
        return sportResult.getHome();
    }

    public String getVisitorTeam() {
        return sportResult.getVisitor();
    }

    public String getMatchTime() {
        return Constants.timeHourMinute.format(time);
    }

    public String getHomeScoreFT() {
        return homeFinal;
    }

    public String getVisitorScoreFT() {
        return visitorFinal;
    }

    public ArrayList<ScorePartItem> getScoreParts() {
        return scorePartItems;
    }

    public int getCompetition() {
        // Header rows have no result and report -1, which the section builder uses to step over
        // them.
        return sportResult == null ? -1 : sportResult.getCompetitionId().intValue();
    }

    public long getTime() {
        return sportResult.getTime();
    }

    public String getCompetitionName() {
        return type == 1 ? sportResult.getCompetition() : competitionName;
    }

    /**
     * The key is one base-36 character from the priority, then the competition name, then the home
     * team, so priority 2, "Cup" and "Ajax" give "2CupAjax". Priority 35 also maps to 'z' and
     * shares the place of competitions without a priority.
     */
    public String getCompetitionNameForSort() {
        // Competitions without a priority get 'z' so they sort after prioritized ones
        return  (type == 1
                ? (sportResult.getCompetitionPriority() == -1 ? Character.forDigit(35, 36) : Character.forDigit(sportResult.getCompetitionPriority(), 36)) + sportResult.getCompetition()
                : competitionName) + sportResult.getHome();
    }

    public int getSportId() {
        return sportResult.getSportId().intValue();
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public int getType() {
        return type;
    }

    public boolean isLiveMatch() {
        return sportResult.getLive();
    }

    public void toggleFavorite() {
        isFavorite = !isFavorite;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public SportResult getSportResult() {
        return sportResult;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getLiveStatus() {
        return sportResult.getLiveStatus();
    }

    public boolean isSortedByTime() {
        return isSortedByTime;
    }

    public void setSortedByTime(boolean sortedByTime) {
        isSortedByTime = sortedByTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SportResultItem that = (SportResultItem) o;

        // Only the wrapped results are compared, so two header rows, both without a result, count
        // as equal.
        return sportResult != null ? sportResult.equals(that.sportResult) : that.sportResult == null;

    }

    @Override
    public int hashCode() {
        return sportResult != null ? sportResult.hashCode() : 0;
    }
}
