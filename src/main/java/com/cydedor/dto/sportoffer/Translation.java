package com.cydedor.dto.sportoffer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A game configuration name in one language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Translation {
    /**
     * No equals override; look up translations by comparing languageCode.
     */
    private String languageCode;
    private String name;
    /**
     * Null when the JSON has no short name.
     */
    private String shortName;

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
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
}
