/*
 * Jackson-bound record of one ticket: identifiers, timing, a stake Sum, prize names and odds.
 * Unknown JSON properties are ignored, and Lombok supplies the accessors.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BiggestOddTicket {
    @Getter
    @Setter
    private String date;
    @Getter
    @Setter
    private String prizeName;
    @Getter
    @Setter
    private String prizeNameWinner;
    @Getter
    @Setter
    private int rowNumber;
    @Getter
    @Setter
    private int rowNumberByRules;
    @Getter
    @Setter
    private Sum sum;
    @Getter
    @Setter
    private String ticketId;
    @Getter
    @Setter
    private MozzartDateObject time;
    /**
     * A double, whereas totalOddByRules below is an int, so fractional odds are kept only here.
     */
    @Getter
    @Setter
    private double totalOdd;
    @Getter
    @Setter
    private int totalOddByRules;
}
