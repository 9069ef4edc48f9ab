package com.cydedor.dto.virtuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A flag the virtual games home page is marked with.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualFlag {

    /**
     * The only field bound. ignoreUnknown drops any other keys.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
