/*
 * Offer item with no content of its own, whose caller picks the value handed to OfferItem.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

public class HeaderOfferItem extends OfferItem {

    public HeaderOfferItem(int type) {
        super(type);
    }
}
