package com.cydedor.ui.adapters.models;

/**
 * One row of the lotto offer list; its type picks the row's layout in LottoOfferAdapter (1 game
 * header, 2 draw, 3 expander, 4 collapser).
 */
public class LottoContentItem {

    /**
     * Left unset it is 0, which is none of the four row types.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
