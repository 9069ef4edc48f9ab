/*
 * Pairs a ball number with a double-precision value as a Jackson-mapped JSON object. Null fields
 * are skipped on output, and unknown keys are kept in a catch-all map. equals and hashCode compare
 * by value over both fields and that map.
 */
package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL, an OddValue whose value is null writes only ballNumber plus any extra keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ballNumber",
        "value"
})
public class OddValue implements Serializable {

    @JsonProperty("ballNumber")
    private Long ballNumber;

    // A boxed Double, so an absent key stays null rather than becoming 0.0.
    @JsonProperty("value")
    private Double value;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The ballNumber
     */
    @JsonProperty("ballNumber")
    public Long getBallNumber() {
        return ballNumber;
    }

    /**
     * @param ballNumber The ballNumber
     */
    @JsonProperty("ballNumber")
    public void setBallNumber(Long ballNumber) {
        this.ballNumber = ballNumber;
    }

    /**
     * @return The value
     */
    @JsonProperty("value")
    public Double getValue() {
        return value;
    }

    /**
     * @param value The value
     */
    @JsonProperty("value")
    public void setValue(Double value) {
        this.value = value;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // A later call with the same name replaces the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        OddValue that = (OddValue) obj;

        if (ballNumber != null ? !ballNumber.equals(that.ballNumber) : that.ballNumber != null) return false;
        // Double.equals compares bit patterns, so two NaN values count as equal while 0.0 and -0.0
        // do not, unlike the == operator.
        if (value != null ? !value.equals(that.value) : that.value != null) return false;
        return !(additionalProperties != null ? !additionalProperties.equals(that.additionalProperties) : that.additionalProperties != null);
    }

    @Override
    public int hashCode() {
        int result = ballNumber != null ? ballNumber.hashCode() : 0;
        // Double.hashCode agrees with Double.equals, so the NaN and signed-zero cases hash
        // consistently with equality.
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OddValue{" +
                "ballNumber=" + ballNumber +
                ", value=" + value +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
