package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A sport of the biggest-odd contest, by id and name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sum {

    /**
     * A long: an absent id reads as 0.
     */
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
