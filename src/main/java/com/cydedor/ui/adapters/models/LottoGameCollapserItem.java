/*
 * Lotto content row with type 4 that keeps a reference to one game header row, fixed at
 * construction.
 */
package com.cydedor.ui.adapters.models;

public class LottoGameCollapserItem extends LottoContentItem{
    private LottoGameHeaderItem headerItem;

    public LottoGameCollapserItem(LottoGameHeaderItem headerItem) {
        this.headerItem = headerItem;
        setType(4);
    }


    public LottoGameHeaderItem getHeaderItem() {
        return headerItem;
    }
}
