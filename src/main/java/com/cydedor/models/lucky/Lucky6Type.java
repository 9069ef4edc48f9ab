package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.Objects;

/**
 * The type of a Lucky 6 draw.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6Type implements Serializable {
    /**
     * Boxed, so an absent value stays null and NON_NULL leaves it out when written, unlike
     * Lucky6Number's int value.
     */
    private Integer value;
    private String name;

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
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
        Lucky6Type that = (Lucky6Type) o;
        // Null-safe on both fields: two types with null value and null name are equal.
        return Objects.equals(value, that.value) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, name);
    }

    @Override
    public String toString() {
        return "Lucky6Type{"
                + "value=" + value
                + ", name=" + name
                + "}";
    }
}
