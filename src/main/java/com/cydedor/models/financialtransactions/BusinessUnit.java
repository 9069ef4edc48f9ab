package com.cydedor.models.financialtransactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A business unit (shop or agent) where money can be paid in or out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BusinessUnit {

    /**
     * A primitive long, so a missing id reads as 0 rather than null.
     */
    private long id;
    private String name;
    /**
     * Plain text as sent, and null when the answer omits it.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
