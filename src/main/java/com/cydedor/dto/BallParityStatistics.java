/*
 * Holds a pair of ball parity values as strings and round-trips any other JSON properties through
 * a map, so keys the class does not name survive reading and writing. Null fields are left out of
 * the output, and the two named ones are written min first, then max.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ballMinParity",
        "ballMaxParity"
})
public class BallParityStatistics {

    @JsonProperty("ballMaxParity")
    private String ballMaxParity;
    @JsonProperty("ballMinParity")
    private String ballMinParity;
    // Not a property itself: the any-setter fills it with each unrecognised key, and the
    // any-getter writes those keys back as top-level fields. A repeated key overwrites the earlier
    // value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("ballMaxParity")
    public String getBallMaxParity() {
        return ballMaxParity;
    }

    @JsonProperty("ballMinParity")
    public String getBallMinParity() {
        return ballMinParity;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("ballMaxParity")
    public void setBallMaxParity(String ballMaxParity) {
        this.ballMaxParity = ballMaxParity;
    }

    @JsonProperty("ballMinParity")
    public void setBallMinParity(String ballMinParity) {
        this.ballMinParity = ballMinParity;
    }

}
