/*
 * Carries a Long id for JSON binding with Jackson. Any other keys are collected into a map through
 * the any-setter and written back out through the any-getter, so they survive a round trip.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * A null id is omitted on write. There is no JsonIgnoreProperties here, but unknown keys still
 * bind because the any-setter takes them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id"
})
public class Sport {

    @JsonProperty("id")
    private Long id;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Sport sport = (Sport) o;

        if (id != null ? !id.equals(sport.id) : sport.id != null) return false;
        // Unlike Ticket, equality here also covers the extra keys, so two Sport values with the
        // same id but different unknown keys are not equal.
        return additionalProperties != null ? additionalProperties.equals(sport.additionalProperties) : sport.additionalProperties == null;

    }

    @Override
    public int hashCode() {
        // With a null id and an empty extras map the result is 31*0+0 = 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Sport{" +
                "id=" + id +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
