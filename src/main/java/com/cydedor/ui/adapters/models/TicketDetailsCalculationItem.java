/*
 * Ticket details row of type code 5 pairing a label string resource with an already formatted
 * value.
 */
package com.cydedor.ui.adapters.models;

import android.content.Context;

public class TicketDetailsCalculationItem extends TicketDetailsItem {

    private int localizationString;
    private String value;

    public TicketDetailsCalculationItem(int localizationString, String value) {
        super(5);
        this.localizationString = localizationString;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Looks up the label text and appends one space.
     */
    public String getFormattedLabel(Context context) {
        return String.format("%s ", context.getString(localizationString));
    }

}
