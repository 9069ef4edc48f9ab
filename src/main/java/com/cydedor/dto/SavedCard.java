/*
 * Holds a saved payment card as its masked card number plus an expiry date in the project's date
 * adapter type, with unknown JSON properties skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.cydedor.models.adapters.MozzartDateObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SavedCard {
    private String maskedPan;
    private MozzartDateObject validUntil;

    public String getMaskedPan() {
        return maskedPan;
    }

    public MozzartDateObject getValidUntil() {
        return validUntil;
    }

    public void setMaskedPan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    public void setValidUntil(MozzartDateObject validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * Returns only the masked number, so printing or concatenating a card never shows its expiry
     * date.
     */
    @Override
    public String toString() {
        return maskedPan;
    }
}
