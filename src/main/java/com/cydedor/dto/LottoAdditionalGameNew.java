package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * An additional lotto game of the offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoAdditionalGameNew {

    private String name;
    /**
     * Has no default and stays null when absent. handicaps, by contrast, starts as an empty list.
     */
    private List<String> handicapValues;
    /** The game's handicaps (values) with their subgames. */
    private List<Handicap> handicaps = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getHandicapValues() {
        return handicapValues;
    }

    public void setHandicapValues(List<String> handicapValues) {
        this.handicapValues = handicapValues;
    }

    public List<Handicap> getHandicaps() {
        return handicaps;
    }

    /**
     * Passing null here replaces the empty default list.
     */
    public void setHandicaps(List<Handicap> handicaps) {
        this.handicaps = handicaps;
    }
}
