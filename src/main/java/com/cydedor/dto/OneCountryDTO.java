package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * A country offered in the registration and club forms; lists show its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OneCountryDTO {

    private Long id;
    private String name;

    /**
     * Jackson needs this constructor, because the two-argument constructor removes the default
     * one.
     */
    public OneCountryDTO() {
    }

    public OneCountryDTO(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OneCountryDTO that = (OneCountryDTO) o;
        // Both id and name must match. Two countries with null ids and the same name compare
        // equal.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    /**
     * Returns null when name is unset.
     */
    @Override
    public String toString() {
        return name;
    }
}
