package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An agent of a city (a place where money is paid in or out); its name is what lists show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Agent {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lists show toString, so it returns the bare name; a null name yields null.
     */
    @Override
    public String toString() {
        return name;
    }
}
