/*
 * Wraps one LiveBetMatch as a match row of the live list. The constructor upper-cases team,
 * competition and odd-value names on the shared match object itself, and the getters read through
 * to that object. Lookups find odds by type id or by external id. compareAndUpdateQuotas marks
 * each odd value that rose or fell since an older item for the same match. The print methods write
 * score text into TextViews supplied by the caller.
 */
package com.cydedor.livebet.adapters;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cydedor.data.models.LiveBetMatch;
import com.cydedor.data.models.Odd;

import java.util.List;

public class LiveBetMatchItem extends LiveBetBaseItem {

    private LiveBetMatch liveBetMatch;
    private boolean isFavourite;

    /**
     * Every name touched here must be non-null, or toUpperCase throws NullPointerException. The
     * changes are made on the match passed in, so anything else holding that match sees the
     * upper-cased text.
     */
    public LiveBetMatchItem(LiveBetMatch liveBetMatch){
        this.liveBetMatch = liveBetMatch;

        liveBetMatch.setVisitor(liveBetMatch.getVisitor().toUpperCase());
        liveBetMatch.setHome(liveBetMatch.getHome().toUpperCase());
        liveBetMatch.setCompetitionName(liveBetMatch.getCompetitionName().toUpperCase());
        for(Odd odd : liveBetMatch.getOdds()) {
            for(Odd o : odd.getOdds()) {
                for (Odd.Value value : o.getOddValues()) {
                    value.setName(value.getName().toUpperCase());
                    value.setDesc(value.getDesc().toUpperCase());
                }
            }
        }

        this.type=MATCH_TIEM;
    }

    public Integer getSportId(){
        return liveBetMatch.getSportId();
    }

    public long getMatchId(){
        return liveBetMatch.getId();
    }

    public String getSportName(){
        return liveBetMatch.getSportName();
    }

    public String getHomeName(){
        return liveBetMatch.getHome();
    }

    public String getVisitorName(){
        return liveBetMatch.getVisitor();
    }

    public String getMatchTime(){
        return  liveBetMatch.getMatchTime();
    }


    public Odd getPrimaryOdd()
    {
        // Returns null for a match with no odds.
        return liveBetMatch.getOdds().size() > 0 ? liveBetMatch.getOdds().get(0) : null;
    }

    /**
     * Returns the first value whose type id equals pos. Returns null when the odd or its value
     * list is null, or when no value matches.
     */
    public Odd.Value getOddValue(Odd odd, int pos)
    {
        Odd.Value  oddValue = null;

        if (odd != null &&  odd.getOddValues() != null) {
            for (int i = 0; i < odd.getOddValues().size(); i++) {
                if (odd.getOddValues().get(i).getTypeId() == pos) {
                    oddValue = odd.getOddValues().get(i);
                    break;
                }
            }
        }

        return oddValue;

    }


    /**
     * Searches the second level of odds, each top-level odd's getOdds(), and stops at the first id
     * match; returns null if there is none.
     */
    public Odd getOdd(long externalId){
        Odd o = null;

        for(int u = 0; u < liveBetMatch.getOdds().size(); u ++) {

            for (int i = 0; i < liveBetMatch.getOdds().get(u).getOdds().size(); i++) {
                if (liveBetMatch.getOdds().get(u).getOdds().get(i).getId() == externalId) {
                    o = liveBetMatch.getOdds().get(u).getOdds().get(i);
                    break;
                }
            }
            if (o != null) {
                break;
            }
        }

        return o;


    }

    public LiveBetMatch getMatch() {
        return liveBetMatch;
    }

    /**
     * Compares position by position, so both matches must list their odds in the same order.
     */
    public void compareAndUpdateQuotas(LiveBetMatchItem previousItem){
        LiveBetMatch previousMatch = previousItem.getMatch();


        for(int u = 0; u < previousMatch.getOdds().size(); u ++) {
            // Any difference in the number of top-level odds ends the comparison, leaving the
            // remaining values unmarked.
            if(previousMatch.getOdds().size() != liveBetMatch.getOdds().size()) {
                return;
            }

            Odd previousOdd = previousMatch.getOdds().get(u);
            Odd currentOdd = liveBetMatch.getOdds().get(u);

            // Check for internal change
            for (int i = 0; i < previousOdd.getOdds().get(0).getOddValues().size(); i++) {

                // Skip when the number of values differs between updates
                if (previousOdd.getOdds().get(0).getOddValues().size() != currentOdd.getOdds().get(0).getOddValues().size()) {
                    continue;
                }

                // Only the first entry of each odd's getOdds() is compared. A value that fell from
                // 2.5 to 2.0 gets change status -1, one that rose gets 1, and an unchanged one
                // keeps whatever status it already had.
                Odd.Value previousOddValue = previousOdd.getOdds().get(0).getOddValues().get(i);
                Odd.Value currentOddValue = currentOdd.getOdds().get(0).getOddValues().get(i);

                if (previousOddValue.getValue() != null && currentOddValue.getValue() != null) {
                    try {
                        double previousValue = Double.parseDouble(previousOddValue.getValue());
                        double currentValue = Double.parseDouble(currentOddValue.getValue());

                        if (previousValue > currentValue) {
                            currentOddValue.setChangeStatus(-1);
                        }else if(currentValue > previousValue  ){
                            currentOddValue.setChangeStatus(1);
                        }
                    } catch (NumberFormatException e) {
                        // Values that do not parse are printed and left unmarked.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Expects score text of the form "home:visitor", so "2:1" becomes "R\n2\n1". A null score only
     * logs a debug line and leaves the TextView as it was.
     */
    public void printFinalScore(TextView matchScore){
        if(liveBetMatch.getScore() != null && liveBetMatch.getScore().getScore() != null) {
            String scoreSplit[] = liveBetMatch.getScore().getScore().split(":");
            matchScore.setText("R\n" + scoreSplit[0] + "\n" + scoreSplit[1]);
            matchScore.setGravity(Gravity.CENTER_HORIZONTAL);
        }else {
            Log.d("LIVEBET", "Print score je null");
        }
    }

    /**
     * Uses the same layout with "G" as the first line. The view is shown when a game score exists
     * and hidden otherwise.
     */
    public void printGameScores(TextView gameScore){
        if(getMatch().getScore() != null && getMatch().getScore().getGameScore() != null) {
            String scoreSplit[] = liveBetMatch.getScore().getGameScore().split(":");
            gameScore.setText("G\n" + scoreSplit[0] + "\n" + scoreSplit[1]);
            gameScore.setGravity(Gravity.CENTER_HORIZONTAL);
            gameScore.setVisibility(View.VISIBLE);
        }else {
            gameScore.setVisibility(View.GONE);
        }
    }

    public void printSetScores(TextView partsScore) {
        if(liveBetMatch.getScore() != null) {
            List<String> setScores = liveBetMatch.getScore().getSetScores();
            String setHomeScore = "";
            String setVisitorScore = "";

            // At most the first four set scores are shown. Splitting with limit -1 keeps a
            // trailing empty part, so "6:" still yields an empty visitor score instead of a single
            // element.
            for(int i = 0; i < setScores.size() && i < 4; i++) {
                String score[] = setScores.get(i).split(":", -1);
                setHomeScore += sanitizeScore(score[0], liveBetMatch.getSportId()) + " ";
                setVisitorScore += sanitizeScore(score[1], liveBetMatch.getSportId()) + " ";
            }

            partsScore.setText("\n" + setHomeScore + "\n" + setVisitorScore);
        }
    }

    /**
     * Left-justifies each score in three characters, so "6" becomes "6  ". Sport id 19 gets an
     * empty string, so no set scores show for it.
     */
    private String sanitizeScore(String score, int sportId) {
        return sportId == 19 ? "" : String.format("%1$-3s", score);
    }

    public void toggleFavouriteMatch() {
        isFavourite = !isFavourite;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean favourite) {
        this.isFavourite = favourite;
    }

    /**
     * Server info counts only when the score's server value is positive; getServer is true only
     * when that value equals 1.
     */
    public boolean hasServerInfo() {
        return liveBetMatch.getScore() != null && liveBetMatch.getScore().getServer()  > 0;
    }

    public boolean getServer() {
        return hasServerInfo() && liveBetMatch.getScore().getServer() == 1;
    }
}
