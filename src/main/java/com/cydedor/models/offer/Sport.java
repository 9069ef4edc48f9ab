package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sport of the offer (id and name). Equal when id and name match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sport implements Serializable {
    private long id;
    private String name;

    public Sport() {
    }

    /**
     * The no-argument constructor leaves id 0 and name null for Jackson to fill.
     */
    public Sport(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        // Equality needs both id and name, so one id with a different name or casing gives two
        // sports.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Sport sport = (Sport) o;
        return id == sport.id && Objects.equals(name, sport.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "Sport{id=" + id + ", name='" + name + '\'' + '}';
    }
}
