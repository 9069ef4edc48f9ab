/*
 * Holds the list of tax items from a payout tax response. The list starts empty, so a reply
 * without a taxList property still yields a usable list, and unknown properties are skipped.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SafechargePayoutTaxResponse {

    private ArrayList<TaxItem> taxList = new ArrayList<>();

    public ArrayList<TaxItem> getTaxList() {
        return taxList;
    }

    public void setTaxList(ArrayList<TaxItem> taxList) {
        this.taxList = taxList;
    }
}
