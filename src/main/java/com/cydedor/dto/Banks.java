package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The banks a payout can be sent to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Banks {

    /**
     * Null, not an empty list, when the answer has no banks field.
     */
    private ArrayList<BankInfo> banks;

    public ArrayList<BankInfo> getBanks() {
        return banks;
    }

    public void setBanks(ArrayList<BankInfo> banks) {
        this.banks = banks;
    }
}
