/*
 * Shows a calculation header row by putting the given title and value text into the holder's title
 * and value views unchanged.
 */
package com.cydedor.milionare.offer.adapter.items;

import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public class MilionareTicketHeader extends AbstractTicketOfferItem {

    private String title;
    private String value;

    public MilionareTicketHeader(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {

        h.title.setText(title);
        h.value.setText(value);
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_calculation_header;
    }
}
