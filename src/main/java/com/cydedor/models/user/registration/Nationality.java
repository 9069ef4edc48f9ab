package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.dto.OneCountryDTO;

import java.io.Serializable;
import java.util.Objects;

/**
 * The nationality of a loyalty club member: a country, by its id and name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Nationality implements Serializable {
    private Long id;
    private String name;

    /**
     * The no-argument constructor lets Jackson build the object and fill it through the setters.
     */
    public Nationality() {
    }

    /** The country picked from the country list. */
    public Nationality(OneCountryDTO country) {
        // Only the id and the name are taken; a null country throws NullPointerException.
        this.id = country.getId();
        this.name = country.getName();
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
        Nationality that = (Nationality) o;
        // Equal only when both id and name match, so the same id with another name counts as a
        // different nationality; hashCode uses the same pair.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
