package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the user's tickets of one day (date), with the user's ids in basicData.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardInfoRequest {

    /**
     * A plain string; nothing here checks its format.
     */
    private String date;
    /**
     * Left unset, it is written as JSON null and no user ids go with the request.
     */
    private DashboardBasicInfoRequest basicData;

    public DashboardBasicInfoRequest getBasicData() {
        return basicData;
    }

    public String getDate() {
        return date;
    }

    public void setBasicData(DashboardBasicInfoRequest basicData) {
        this.basicData = basicData;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
