/*
 * Jackson-bound record of one ticket's part in bonus wagering: wagered amounts, completion
 * percentage, ticket identity and a wagered flag.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusWageringTransaction {
    @Getter
    @Setter
    private double completePercentage;
    @Getter
    @Setter
    private double currentWageredAmount;
    @Getter
    @Setter
    private String ticketId;
    @Getter
    @Setter
    private String ticketType;
    /**
     * Primitive, so a missing JSON field reads as false.
     */
    @Getter
    @Setter
    private boolean wagered;
    @Getter
    @Setter
    private double wageredAmount;
}
