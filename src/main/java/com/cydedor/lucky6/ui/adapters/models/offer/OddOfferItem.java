/*
 * Offer item with type code 0 whose populateCell leaves the holder unchanged; only subclasses and
 * the package can construct it.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import com.cydedor.lucky6.ui.adapters.OfferAdapter;
import com.cydedor.lucky6.ui.adapters.viewholders.OfferViewHolder;

public class OddOfferItem extends OfferItem {

    protected OddOfferItem() {
        super(0);
    }

    public void populateCell(OfferViewHolder holder, OfferAdapter.GameSelectionListener gameSelectionListener){

    }
}
