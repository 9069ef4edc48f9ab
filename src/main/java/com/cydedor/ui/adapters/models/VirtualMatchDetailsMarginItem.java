/*
 * Wraps a list of offer odds and a margin string as one virtual match details entry, marked with
 * type code 4 in the inherited type field; the list is kept by reference, not copied.
 */
package com.cydedor.ui.adapters.models;

import com.cydedor.dto.TicketPayInRequest;

import java.util.ArrayList;

public class VirtualMatchDetailsMarginItem extends VirtualMatchDetailsAbstractItem {
    private String margin;
    private ArrayList<TicketPayInRequest.EventOfferOdd> odds;

    public VirtualMatchDetailsMarginItem(ArrayList<TicketPayInRequest.EventOfferOdd> eventOfferOdds, String margin) {
        this.odds = eventOfferOdds;
        this.margin = margin;
        this.type = 4;
    }

    public ArrayList<TicketPayInRequest.EventOfferOdd> getOdds() {
        return odds;
    }

    public String getMargin() {
        return margin;
    }
}
