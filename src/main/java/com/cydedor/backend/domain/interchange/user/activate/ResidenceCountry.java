package com.cydedor.backend.domain.interchange.user.activate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The country a loyalty club member lives in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResidenceCountry implements Serializable {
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResidenceCountry that = (ResidenceCountry) o;
        // Equality needs both id and name to match, so one id with two spellings of the name gives
        // two unequal objects. Two null ids count as equal.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Change both together.
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "ResidenceCountry{"
                + "id=" + id
                + ", name=" + name
                + "}";
    }
}
