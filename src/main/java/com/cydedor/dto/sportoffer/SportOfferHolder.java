/*
 * Holds one batch of sport offers together with a match count and a path string for the next step,
 * mapped by Jackson through its getters and setters. The loadMore flag stays out of JSON and
 * starts as true.
 */
package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportOfferHolder {

    /**
     * Starts empty, not null, until setItems replaces it.
     */
    private List<SportOffer> items = new ArrayList<>();

    private int matchCount;

    private String nextStepPath;

    @JsonIgnore
    private boolean loadMore = true;

    public List<SportOffer> getItems() {
        return items;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public String getNextStepPath() {
        return nextStepPath;
    }

    public boolean getLoadMore() {
        return loadMore;
    }

    public void setItems(List<SportOffer> items) {
        this.items = items;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setNextStepPath(String nextStepPath) {
        this.nextStepPath = nextStepPath;
    }
}
