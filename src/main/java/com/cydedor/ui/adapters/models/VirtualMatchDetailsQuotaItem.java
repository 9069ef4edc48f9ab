/*
 * Wraps a list of offer odds as a virtual match details entry marked with type code 2 in the
 * inherited type field; the given list reference is stored as is.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.TicketPayInRequest;

import java.util.ArrayList;

public class VirtualMatchDetailsQuotaItem extends VirtualMatchDetailsAbstractItem {

    private ArrayList<TicketPayInRequest.EventOfferOdd> odds;

    public VirtualMatchDetailsQuotaItem(ArrayList<TicketPayInRequest.EventOfferOdd> eventOfferOddDTOS) {
        this.odds = eventOfferOddDTOS;
        this.type = 2;
    }

    public ArrayList<TicketPayInRequest.EventOfferOdd> getOdds() {
        return odds;
    }
}
