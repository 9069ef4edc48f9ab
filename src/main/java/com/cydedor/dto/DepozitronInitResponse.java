package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the start of a Depozitron payout; access_token is handed to the payout that follows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepozitronInitResponse {

    private String message;
    /**
     * The getter and setter named with the underscore make the JSON key access_token. Renaming
     * either one changes the key.
     */
    private String access_token;
    private String code;
    private String url;
    private String status;
    /** The business units where the payout can be collected. */
    private List<DepozitronBU> locations = new ArrayList<>();

    public String getAccess_token() {
        return access_token;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<DepozitronBU> getLocations() {
        return locations;
    }

    /**
     * Locations starts empty, so a missing field leaves an empty list, while an explicit JSON null
     * replaces it with null.
     */
    public void setLocations(List<DepozitronBU> locations) {
        this.locations = locations;
    }
}
