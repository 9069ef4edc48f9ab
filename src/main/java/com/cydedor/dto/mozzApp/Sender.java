package com.cydedor.dto.mozzApp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user a shared ticket is sent as.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sender {

    /**
     * The id is text, not the int user id of other requests; nothing here converts between them.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
