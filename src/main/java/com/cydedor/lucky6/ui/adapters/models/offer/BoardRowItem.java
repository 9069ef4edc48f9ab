/*
 * Offer item that keeps a game type and passes the fixed value 2 to OfferItem.
 */
package com.cydedor.lucky6.ui.adapters.models.offer;

import com.cydedor.models.lucky.Lucky6GameType;

public class BoardRowItem extends OfferItem {

    private Lucky6GameType gameNumbers;

    public BoardRowItem(Lucky6GameType gameNumbers) {
        super(2);
        this.gameNumbers = gameNumbers;
    }


}
