package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The agents' cities. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityWrapper {

    /** The cities with their agents. */
    private List<CityHolder> cities = new ArrayList<>();

    public List<CityHolder> getCities() {
        return cities;
    }

    /**
     * Stores the given list as is, so null replaces the empty default.
     */
    public void setCities(List<CityHolder> cities) {
        this.cities = cities;
    }
}
