package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for data keyed by language, such as the country list or competition info.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryRequest {

    /**
     * An int, so a request built without setting it sends languageId 0.
     */
    private int languageId;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
