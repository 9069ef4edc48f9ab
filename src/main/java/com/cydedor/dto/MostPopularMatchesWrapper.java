/*
 * Holds a list of PopularMatchWrapper entries together with a separate count, bound from JSON with
 * unknown keys skipped. matchCount is set on its own and is not derived from the list size.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MostPopularMatchesWrapper {
    private int matchCount;
    private List<PopularMatchWrapper> matches;

    /**
     * Starts with an empty list, so getMatches() is non-null until setMatches stores null.
     */
    public MostPopularMatchesWrapper() {
        this.matches = new ArrayList();
    }

    public int getMatchCount() {
        return this.matchCount;
    }

    public List<PopularMatchWrapper> getMatches() {
        return this.matches;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setMatches(List<PopularMatchWrapper> matches) {
        this.matches = matches;
    }
}
