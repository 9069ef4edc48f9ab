package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * A Lucky 6 ball: its number and colour.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Number implements Serializable {
    /**
     * Equality and hash use both value and colour; a null colour is allowed, and two balls match
     * only if both colours are null or equal.
     */
    private int value;
    private String color;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Lucky6Number that = (Lucky6Number) o;
        return Objects.equals(value, that.value) && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, color);
    }

    @Override
    public String toString() {
        // With NON_NULL, a null colour is left out of the JSON, but value is a primitive and is
        // always written (0 when unset).
        return "Lucky6Number{"
                + "value=" + value
                + ", color=" + color
                + "}";
    }
}
