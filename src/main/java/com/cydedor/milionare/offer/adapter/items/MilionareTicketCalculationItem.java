/*
 * Shows a titled amount row whose value is followed by the currency label, so a value of 150
 * appears as 150, a space and the currency string.
 */
package com.cydedor.milionare.offer.adapter.items;

import com.cydedor.milionare.R;
import com.cydedor.milionare.offer.adapter.TicketOfferBaseHolder;

public class MilionareTicketCalculationItem extends AbstractTicketOfferItem {

    private String title;
    private String value;

    public MilionareTicketCalculationItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public void bindView(TicketOfferBaseHolder h, int position) {

        h.title.setText(title);
        h.value.setText(String.format("%s %s", value, h.itemView.getContext().getString(R.string.currency)));
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_two_row;
    }
}
