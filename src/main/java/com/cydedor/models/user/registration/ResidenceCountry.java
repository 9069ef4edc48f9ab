package com.cydedor.models.user.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.cydedor.dto.OneCountryDTO;

import java.io.Serializable;
import java.util.Objects;

/**
 * The country a loyalty club member lives in, by its id and name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResidenceCountry implements Serializable {
    private Long id;
    private String name;

    /**
     * The no-argument constructor lets Jackson build the object and fill it through the setters.
     */
    public ResidenceCountry() {
    }

    /** The country picked from the country list. */
    public ResidenceCountry(OneCountryDTO country) {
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
        ResidenceCountry that = (ResidenceCountry) o;
        // getClass() is compared, so a ResidenceCountry never equals a Nationality even with the
        // same id and name; hashCode uses the same pair as equals.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }
}
