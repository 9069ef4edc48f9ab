package com.cydedor.dto.ticket.sportbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The game (bet type) of an odd on a ticket row.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Game {
    /**
     * Same simple name as the sport offer Game but a separate class without equals; mind the
     * import.
     */
    private long id;
    private String name;
    private String shortName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
