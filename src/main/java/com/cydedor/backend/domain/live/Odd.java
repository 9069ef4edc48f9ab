package com.cydedor.backend.domain.live;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An odd (a game) of a live match with its picks.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Odd implements Serializable {
    private Long oddTypeId;
    private Long oddSubtypeId;
    private String name;
    private String param;
    private String specialOddValueType;
    /**
     * Starts as an empty list. An explicit null in the JSON or setSubgames(null) replaces it with
     * null.
     */
    private List<Subgame> subgames = new ArrayList<>();

    public Long getOddTypeId() {
        return oddTypeId;
    }

    public void setOddTypeId(Long oddTypeId) {
        this.oddTypeId = oddTypeId;
    }

    public Long getOddSubtypeId() {
        return oddSubtypeId;
    }

    public void setOddSubtypeId(Long oddSubtypeId) {
        this.oddSubtypeId = oddSubtypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getSpecialOddValueType() {
        return specialOddValueType;
    }

    public void setSpecialOddValueType(String specialOddValueType) {
        this.specialOddValueType = specialOddValueType;
    }

    public List<Subgame> getSubgames() {
        // Returns the stored list, not a copy.
        return subgames;
    }

    public void setSubgames(List<Subgame> subgames) {
        this.subgames = subgames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Odd that = (Odd) o;
        // Only the type and subtype ids count. Two odds that differ only in name, param or picks
        // are equal, so they collide in a set.
        return Objects.equals(oddTypeId, that.oddTypeId) && Objects.equals(oddSubtypeId, that.oddSubtypeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two ids that equals compares.
        return Objects.hash(oddTypeId, oddSubtypeId);
    }

    @Override
    public String toString() {
        // The picks are printed through Subgame.toString, which leaves out their additional
        // properties.
        return "Odd{"
                + "oddTypeId=" + oddTypeId
                + ", oddSubtypeId=" + oddSubtypeId
                + ", name=" + name
                + ", param=" + param
                + ", specialOddValueType=" + specialOddValueType
                + ", subgames=" + subgames
                + "}";
    }
}
