/*
 * Binds a JSON object's vouchers array to an ArrayList of ExternalVoucherDTO, ignoring other keys;
 * an absent array leaves the field null.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VouchersDTO {

    private ArrayList<ExternalVoucherDTO> vouchers;

    public ArrayList<ExternalVoucherDTO> getVouchers() {
        return vouchers;
    }

    public void setVouchers(ArrayList<ExternalVoucherDTO> vouchers) {
        this.vouchers = vouchers;
    }
}
