package com.cydedor.backend.domain.interchange.livepayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The sub-game of a live ticket row's odd.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubGame {
    private String name;
    /**
     * Plain text that equals compares case-sensitively.
     */
    private String fieldType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Two objects whose fields are null on both sides still count as equal.
        if (o == null || getClass() != o.getClass()) return false;
        SubGame that = (SubGame) o;
        return Objects.equals(name, that.name) && Objects.equals(fieldType, that.fieldType);
    }

    @Override
    public int hashCode() {
        // Two null fields hash to 961.
        return Objects.hash(name, fieldType);
    }

    @Override
    public String toString() {
        return "SubGame{"
                + "name=" + name
                + ", fieldType=" + fieldType
                + "}";
    }
}
