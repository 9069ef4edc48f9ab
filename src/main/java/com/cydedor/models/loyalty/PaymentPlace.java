package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A place with slot machines: name, address and map position (lat and lng as text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentPlace {

    private String name;
    private String address;
    /**
     * lat and lng are text that may be null or empty. Parse them to numbers before placing a map
     * marker.
     */
    private String lat;
    private String lng;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
