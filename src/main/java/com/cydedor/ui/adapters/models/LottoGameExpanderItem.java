/*
 * Lotto content row with type 3 holding its game header row; a header keeps one through
 * setExpanderItem.
 */
package com.cydedor.ui.adapters.models;

public class LottoGameExpanderItem extends LottoContentItem {
    private LottoGameHeaderItem header;

    public LottoGameExpanderItem(LottoGameHeaderItem header) {
        setType(3);
        this.header = header;
    }

    public LottoGameHeaderItem getHeader() {
        return header;
    }
}
