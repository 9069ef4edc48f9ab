package com.cydedor.models.offer;

/**
 * Which sport the most popular matches are asked for.
 */
public class MostPopularFilter {

    /**
     * Fixed at construction, with no setter, so the filter cannot change once made.
     */
    private final int sportId;

    public MostPopularFilter(int sportId) {
        this.sportId = sportId;
    }

    public int getSportId() {
        return sportId;
    }
}
