/*
 * Holds a size and a quota fixed at construction; with no setters, both values are read-only
 * afterwards.
 */
package com.cydedor.ui.adapters.models;

public class VirtualTicketPreviewInfo {
    public VirtualTicketPreviewInfo(int size, double quota) {
        this.size = size;
        this.quota = quota;
    }

    private int size;

    private double quota;

    public int getSize() {
        return size;
    }

    public double getQuota() {
        return quota;
    }
}
