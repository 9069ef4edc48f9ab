package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The cities of one country.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cities {

    /**
     * Unlike the other list holders this starts null, so a body without cities leaves null.
     */
    private List<CityDTO> cities;

    public List<CityDTO> getCities() {
        return cities;
    }

    public void setCities(List<CityDTO> cities) {
        this.cities = cities;
    }
}
