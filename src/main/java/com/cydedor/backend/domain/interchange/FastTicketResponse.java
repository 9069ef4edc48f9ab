/*
 * Carries one ticket identifier as JSON under ticketId; under the NON_NULL rule, a response whose
 * id was never set serializes as an empty object.
 */
package com.cydedor.backend.domain.interchange;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ticketId"
})
public class FastTicketResponse {

    // A boxed Long, so an unset id stays null rather than defaulting to zero.
    @JsonProperty("ticketId")
    private Long ticketId;

    /**
     *
     * @return
     * The ticketId
     */
    @JsonProperty("ticketId")
    public Long getTicketId() {
        return ticketId;
    }

    /**
     *
     * @param ticketId
     * The ticketId
     */
    @JsonProperty("ticketId")
    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }


}
