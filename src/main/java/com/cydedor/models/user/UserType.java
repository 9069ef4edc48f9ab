package com.cydedor.models.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's type, as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserType {

    /**
     * Free text; no enum limits which types are accepted.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
