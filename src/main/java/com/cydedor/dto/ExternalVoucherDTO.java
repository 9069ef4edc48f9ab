package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A voucher the user can pay a ticket with; its id goes on the ticket.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalVoucherDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
