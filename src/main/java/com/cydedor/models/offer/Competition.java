package com.cydedor.models.offer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

/**
 * A competition (league) of the offer, with the sport it belongs to. Equal when id, sport and name
 * match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Competition implements Serializable {
    private long id;
    private long sportId;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSportId() {
        return sportId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * sportId is part of equality, so one name and id under two sports gives two unequal
     * competitions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Competition that = (Competition) o;
        return id == that.id && sportId == that.sportId && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sportId, name);
    }

    @Override
    public String toString() {
        // Leaves out sportId, so two unequal competitions can print the same text.
        return "Competition{id=" + id + ", name='" + name + '\'' + '}';
    }
}
