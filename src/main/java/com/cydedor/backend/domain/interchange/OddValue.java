/*
 * Pairs a ball number with a Double value for JSON and keeps unknown keys in a map. Equality,
 * hashing and the text form cover all three fields, so two instances match only when the number,
 * the value and every extra key agree.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ballNumber",
        "value"
})
public class OddValue implements Serializable {

    @JsonProperty("ballNumber")
    private Integer ballNumber;
    @JsonProperty("value")
    private Double value;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The ballNumber
     */
    @JsonProperty("ballNumber")
    public Integer getBallNumber() {
        return ballNumber;
    }

    /**
     * @param ballNumber The ballNumber
     */
    @JsonProperty("ballNumber")
    public void setBallNumber(Integer ballNumber) {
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

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain OddValue.
        if (o == null || getClass() != o.getClass()) return false;

        OddValue oddValue = (OddValue) o;

        if (ballNumber != null ? !ballNumber.equals(oddValue.ballNumber) : oddValue.ballNumber != null) return false;
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while two NaN values are
        // equal.
        if (value != null ? !value.equals(oddValue.value) : oddValue.value != null) return false;
        // The double negation returns true exactly when the two extra-property maps are equal, so
        // one differing extra key makes otherwise identical values unequal.
        return !(additionalProperties != null ? !additionalProperties.equals(oddValue.additionalProperties) : oddValue.additionalProperties != null);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. For example, ballNumber 5,
        // a null value and an empty map give 5, then 31*5+0=155, then 31*155+0=4805.
        int result = ballNumber != null ? ballNumber.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (additionalProperties != null ? additionalProperties.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Includes the contents of the extra-property map, so unknown keys read from JSON show up
        // in the text form.
        return "OddValue{" +
                "ballNumber=" + ballNumber +
                ", value=" + value +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
