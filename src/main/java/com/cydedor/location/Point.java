package com.cydedor.location;

/**
 * A device position at a business unit: latitude, longitude and the unit's id, posted as JSON to
 * the business-units tracker.
 */
public class Point {

    /**
     * Fields left unset stay 0.
     */
    private double lat;
    private double lon;
    private long buId;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public long getBuId() {
        return buId;
    }

    public void setBuId(long buId) {
        this.buId = buId;
    }
}
