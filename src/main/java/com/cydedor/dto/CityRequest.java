package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the cities of a country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityRequest {

    /**
     * Primitive int, so a body without it asks for country 0.
     */
    private int countryId;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }
}
