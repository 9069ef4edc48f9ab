/*
 * Virtual match detail row of type 3 that holds the request odds offered for one handicap value,
 * with the handicap kept as text.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.TicketPayInRequest;

import java.util.ArrayList;

public class VirtualMatchDetailsHandicapItem extends VirtualMatchDetailsAbstractItem {

    private ArrayList<TicketPayInRequest.EventOfferOdd> odds;


    private String handicap;

    public VirtualMatchDetailsHandicapItem(ArrayList<TicketPayInRequest.EventOfferOdd> odds, String handicap) {
        this.odds = odds;
        this.handicap = handicap;
        this.type = 3;
    }

    public ArrayList<TicketPayInRequest.EventOfferOdd> getOdds() {
        return odds;
    }

    public String getHandicap() {
        return handicap;
    }
}
