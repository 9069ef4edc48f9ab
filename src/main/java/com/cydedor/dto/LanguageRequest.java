package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for data in the given language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LanguageRequest {

    /**
     * An unset languageId is 0, not null.
     */
    private int languageId;

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }
}
