package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A city offered in the registration and club forms; lists show its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityDTO {

    /**
     * An Integer, so a city without an id keeps null.
     */
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lists show only the name, never the id; an unset name gives null.
        return name;
    }
}
