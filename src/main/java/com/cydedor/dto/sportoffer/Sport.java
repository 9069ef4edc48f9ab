package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The sport of a {@link SportOffer} or {@link GameConfig}, with the offer filter that selects it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sport {
    /**
     * Int id, while Competition and Team use long.
     */
    private int id;
    private String name;
    /**
     * Primitive int, so an absent rank reads as 0.
     */
    private int rank;
    /**
     * Null when the JSON carries no filter.
     */
    private SportOfferFilter filter;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public SportOfferFilter getFilter() {
        return filter;
    }

    public void setFilter(SportOfferFilter filter) {
        this.filter = filter;
    }
}
