package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The Ixrerex account created for the user.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexAccount {

    /**
     * The id is kept as text and is null when the answer lacks it.
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
