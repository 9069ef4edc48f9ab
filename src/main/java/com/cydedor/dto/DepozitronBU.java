package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

/**
 * A Depozitron business unit: a place where a payout can be collected, with its address and
 * coordinates. In a list it reads as its name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronBU {

    /**
     * A long, so a unit read without an id gets 0.
     */
    private long id;
    private String name;
    private String description;
    private String address;
    private String terminalId;
    private String region;
    private String city;
    /**
     * Boxed, so a unit without coordinates keeps null lat and lon; check both before using them.
     */
    private Double lat;
    private Double lon;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    /**
     * Only id, name and address count. Units that differ in description, terminal, region, city or
     * coordinates are still equal, and hashCode uses the same three fields, so sets and maps agree
     * with equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DepozitronBU that = (DepozitronBU) o;
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(address, that.address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, address);
    }

    /** The unit as a list shows it: its name. */
    @Override
    public String toString() {
        // Returns null when the unit has no name.
        return name;
    }
}
