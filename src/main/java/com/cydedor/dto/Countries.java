package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The countries offered in the registration forms.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Countries {

    /**
     * Null when the answer has no countries field; there is no empty default.
     */
    private List<OneCountryDTO> countries;

    public List<OneCountryDTO> getCountries() {
        return countries;
    }

    public void setCountries(List<OneCountryDTO> countries) {
        this.countries = countries;
    }
}
