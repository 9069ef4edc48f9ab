/*
 * Wraps one external web ticket as the single JSON property of a request body, which is left out
 * when null. The extra-property map is filled only through setAdditionalProperty and is never
 * written out, because its getter is ignored by Jackson.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "externalWebTicket"
})
public class FastTicketRequest {

    @JsonProperty("externalWebTicket")
    private ExternalWebTicket externalWebTicket;
    // Created empty and kept for the life of the object; it is a HashMap, so entry order is not
    // kept and a repeated name replaces the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The externalWebTicket
     */
    @JsonProperty("externalWebTicket")
    public ExternalWebTicket getExternalWebTicket() {
        return externalWebTicket;
    }

    /**
     *
     * @param externalWebTicket
     * The externalWebTicket
     */
    @JsonProperty("externalWebTicket")
    public void setExternalWebTicket(ExternalWebTicket externalWebTicket) {
        this.externalWebTicket = externalWebTicket;
    }

    @JsonIgnore
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
