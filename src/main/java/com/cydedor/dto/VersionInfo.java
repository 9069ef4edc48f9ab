package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the version file: a property type (for example the stable version) and its
 * value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionInfo {

    /**
     * Both are null when missing from the entry. The value is kept as text and is not parsed into
     * a version here.
     */
    private String propertyType;
    private String propertyValue;

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }
}
