package com.cydedor.backend.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * One application property of the version endpoint (stable version, minimal version, patch ...).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionInfo {
    /**
     * Unknown JSON fields are ignored on read, and null fields are left out on write.
     */
    private String propertyType;
    private String propertyValue;
    private String appliedVersion;

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getAppliedVersion() {
        return appliedVersion;
    }

    public void setAppliedVersion(String appliedVersion) {
        this.appliedVersion = appliedVersion;
    }

    /**
     * All three fields count, so entries of one type with different values or applied versions are
     * distinct.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VersionInfo that = (VersionInfo) o;
        return Objects.equals(propertyType, that.propertyType) && Objects.equals(propertyValue, that.propertyValue) && Objects.equals(appliedVersion, that.appliedVersion);
    }

    /**
     * Built from the same fields as equals; change both together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(propertyType, propertyValue, appliedVersion);
    }

    @Override
    public String toString() {
        return "VersionInfo{"
                + "propertyType=" + propertyType
                + ", propertyValue=" + propertyValue
                + ", appliedVersion=" + appliedVersion
                + "}";
    }
}
