package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The dashboard data of the signed-in user: balances, tickets and transactions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardResponse {

    private String status;
    /**
     * Null when the answer has no data field, so check it before reading balances or tickets.
     */
    private Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
