/*
 * Jackson-bound credential holding a category string and two free-form JSON objects; unknown
 * properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexCredential {
    private String category;
    /**
     * country and type map raw JSON keys to arbitrary values and start empty, so a missing
     * property gives an empty map instead of null.
     */
    private HashMap<String, Object> country = new HashMap<>();
    private HashMap<String, Object> type = new HashMap<>();

    public String getCategory() {
        return category;
    }

    public HashMap<String, Object> getCountry() {
        return country;
    }

    public HashMap<String, Object> getType() {
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountry(HashMap<String, Object> country) {
        this.country = country;
    }

    public void setType(HashMap<String, Object> type) {
        this.type = type;
    }
}
