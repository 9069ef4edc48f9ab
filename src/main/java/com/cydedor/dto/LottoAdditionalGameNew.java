package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An additional lotto game of the offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LottoAdditionalGameNew {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
