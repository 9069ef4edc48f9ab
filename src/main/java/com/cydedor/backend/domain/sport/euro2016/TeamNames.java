/*
 * Wraps a single teamIdsAndNames value for Jackson. That key binds to a TeamIdsAndNames, which its
 * own custom deserializer reads. Every other key is kept in additionalProperties and written back
 * on output, and a null teamIdsAndNames is left out when writing.
 */
package com.cydedor.backend.domain.sport.euro2016;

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
    "teamIdsAndNames"
})
public class TeamNames {

    @JsonProperty("teamIdsAndNames")
    private TeamIdsAndNames teamIdsAndNames;
    // Starts empty so the any-setter can put into it at once. The getter returns this same map,
    // not a copy.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The TeamIdsAndNames
     */
    @JsonProperty("teamIdsAndNames")
    public TeamIdsAndNames getTeamIdsAndNames() {
        return teamIdsAndNames;
    }

    /**
     * 
     * @param teamIdsAndNames
     *     The TeamIdsAndNames
     */
    @JsonProperty("teamIdsAndNames")
    public void setTeamIdsAndNames(TeamIdsAndNames teamIdsAndNames) {
        this.teamIdsAndNames = teamIdsAndNames;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
