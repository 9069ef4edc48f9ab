/*
 * Immutable pair of display strings, an ordinal number and a quota, set once in the constructor
 * and read through getters only.
 */
package com.cydedor.greektombo.ui.model;

public class QuotaTableItem {

    private String ordinalNumber;
    private String quota;

    public QuotaTableItem(String ordinalNumber, String quota) {
        this.ordinalNumber = ordinalNumber;
        this.quota = quota;
    }

    public String getOrdinalNumber() {
        return ordinalNumber;
    }

    public String getQuota() {
        return quota;
    }
}
