package com.cydedor.dto.ticket.lotto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The lotto round (offer) a ticket was played on, with its drawn numbers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Offer {
    private List<Number> winerNumbers;

    public List<Number> getWinerNumbers() {
        return winerNumbers;
    }

    public void setWinerNumbers(List<Number> winerNumbers) {
        this.winerNumbers = winerNumbers;
    }
}
