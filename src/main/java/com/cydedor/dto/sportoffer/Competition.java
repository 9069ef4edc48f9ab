package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The competition (league) of a {@link SportOffer}, with the offer filter that selects it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Competition {
    /**
     * Long id, while Sport uses an int; keep the types apart when comparing ids.
     */
    private long id;
    private String name;
    private String shortName;
    /**
     * Primitive int, so an absent rank reads as 0.
     */
    private int rank;
    /**
     * Null when the JSON carries no filter.
     */
    private SportOfferFilter filter;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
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
