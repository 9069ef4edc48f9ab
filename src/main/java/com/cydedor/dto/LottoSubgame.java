package com.cydedor.dto;

import com.cydedor.models.lotto.OddValue;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An additional game of a lotto draw (e.g. a handicap game): its name, coefficient and odds.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoSubgame implements Serializable {
    private long id;
    private String name;
    private String shortName;
    private String handicap;
    /**
     * A Double so that it can be absent. NON_NULL then omits it, as it does for the null String
     * fields.
     */
    private Double coefficient;
    /**
     * Starts empty, so a new subgame serialises an empty list. setOddValues(null) makes it null,
     * and it is then omitted.
     */
    private List<OddValue> oddValues = new ArrayList<>();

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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public Double getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(Double coefficient) {
        this.coefficient = coefficient;
    }

    public List<OddValue> getOddValues() {
        return oddValues;
    }

    public void setOddValues(List<OddValue> oddValues) {
        this.oddValues = oddValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This uses getClass rather than instanceof, so subclasses are never equal to a
        // LottoSubgame.
        if (o == null || getClass() != o.getClass()) return false;
        LottoSubgame that = (LottoSubgame) o;
        // Objects.equals boxes the primitive id. Equality covers all six fields, and oddValues is
        // compared element by element through OddValue.equals.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(shortName, that.shortName) && Objects.equals(handicap, that.handicap) && Objects.equals(coefficient, that.coefficient) && Objects.equals(oddValues, that.oddValues);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. A change to one must be mirrored in the other.
        return Objects.hash(id, name, shortName, handicap, coefficient, oddValues);
    }

    @Override
    public String toString() {
        return "LottoSubgame{"
                + "id=" + id
                + ", name=" + name
                + ", shortName=" + shortName
                + ", handicap=" + handicap
                + ", coefficient=" + coefficient
                + ", oddValues=" + oddValues
                + "}";
    }
}
