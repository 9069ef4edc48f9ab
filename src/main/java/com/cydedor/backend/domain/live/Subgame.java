package com.cydedor.backend.domain.live;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A pick of a live match's odd: its name, field type and value; the additional properties carry display state (e.g. CHANGE).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Subgame implements Serializable {
    private Long id;
    private String name;
    private String fieldType;
    private Double value;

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

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * The map is hidden from Jackson as a field. Its entries are written as top-level properties
     * by the any-getter instead.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @com.fasterxml.jackson.annotation.JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Every JSON property without a matching field lands here, so class-level ignoreUnknown does
     * not drop them.
     */
    @com.fasterxml.jackson.annotation.JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        additionalProperties.put(name, value);
    }

    /** The pick's name as shown. */
    public String toString(android.content.Context context) {
        // The context is not used. The result is null when name is unset.
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Subgame that = (Subgame) o;
        // Only id and name count. A pick whose value, field type or extra properties changed still
        // equals the old one.
        return Objects.equals(id, that.id) && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "Subgame{"
                + "id=" + id
                + ", name=" + name
                + ", fieldType=" + fieldType
                + ", value=" + value
                + "}";
    }
}
