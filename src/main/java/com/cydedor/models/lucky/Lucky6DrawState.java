package com.cydedor.models.lucky;

import com.cydedor.dto.mls6.Lucky6ResultPart;
import java.util.List;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The state of the current Lucky 6 draw as the legacy API returns it. The current app only hands
 * it on from the data provider to the repository; it reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6DrawState {

    /** The draw being drawn now, with the numbers drawn so far. */
    private CurrentDraw currentDrawResult;
    /** The odds of the balls by their drawing order. */
    private List<LuckyDrawOdd> odds;
    /** The results of the last draws. */
    private List<List<Lucky6ResultPart>> lastResults;

    /**
     * The getters return the held objects and lists, not copies, so changing a returned list
     * changes this state.
     */
    public CurrentDraw getCurrentDrawResult() {
        return currentDrawResult;
    }

    public void setCurrentDrawResult(CurrentDraw currentDrawResult) {
        this.currentDrawResult = currentDrawResult;
    }

    public List<LuckyDrawOdd> getOdds() {
        return odds;
    }

    public void setOdds(List<LuckyDrawOdd> odds) {
        this.odds = odds;
    }

    /**
     * The outer list has one entry per past draw, and each entry lists that draw's result parts.
     */
    public List<List<Lucky6ResultPart>> getLastResults() {
        return lastResults;
    }

    public void setLastResults(List<List<Lucky6ResultPart>> lastResults) {
        this.lastResults = lastResults;
    }
}
