/*
 * Binds one ball's statistics, its number plus showing and notShowing counts, to JSON. Fields are
 * written in ball, notShowing, showing order with nulls omitted. Boxed Integers let an absent
 * count stay null rather than becoming 0, and unrecognised properties are kept in a map and
 * re-emitted on output.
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
        "ball",
        "notShowing",
        "showing"
})
public class BallPickStatistic {

    @JsonProperty("ball")
    private Integer ball;
    @JsonProperty("notShowing")
    private Integer notShowing;
    @JsonProperty("showing")
    private Integer showing;
    // Filled only through setAdditionalProperty during reading. The getter hands back the live
    // map, so changes made to it show up in later serialization.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("ball")
    public Integer getBall() {
        return ball;
    }

    @JsonProperty("notShowing")
    public Integer getNotShowing() {
        return notShowing;
    }

    @JsonProperty("showing")
    public Integer getShowing() {
        return showing;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("ball")
    public void setBall(Integer ball) {
        this.ball = ball;
    }

    @JsonProperty("notShowing")
    public void setNotShowing(Integer notShowing) {
        this.notShowing = notShowing;
    }

    @JsonProperty("showing")
    public void setShowing(Integer showing) {
        this.showing = showing;
    }
}
