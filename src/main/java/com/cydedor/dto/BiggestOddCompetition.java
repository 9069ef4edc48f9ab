/*
 * Jackson-bound holder of tickets, kept both as a flat list and as lists grouped under string
 * keys.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BiggestOddCompetition {
    @Getter
    @Setter
    private java.util.HashMap<String,ArrayList<BiggestOddTicket>> dayTicketMap=new HashMap<>();
    /**
     * Starts null, unlike the map above, until it is set.
     */
    @Getter
    @Setter
    private java.util.ArrayList<BiggestOddTicket> dayTickets;
}
