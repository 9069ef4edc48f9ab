package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The odd paid for a ball drawn at the given position.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Odd implements Serializable {
    private int ordinal;
    private double value;

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Lucky6Odd that = (Lucky6Odd) o;
        // Objects.equals boxes value to a Double. As a result 0.0 and -0.0 differ and NaN equals
        // NaN, unlike with ==.
        return Objects.equals(ordinal, that.ordinal) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Boxes the same way as equals, so it stays consistent with it.
        return Objects.hash(ordinal, value);
    }

    @Override
    public String toString() {
        return "Lucky6Odd{"
                + "ordinal=" + ordinal
                + ", value=" + value
                + "}";
    }
}
