/*
 * Carries a simulated ticket: a stake, the list of selected match rows, an OTP, and page, source
 * and tenant strings.
 */
package com.cydedor.dto.simulate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimulateTicket {

    private String otp;
    private String page;
    private List<SimulateMatchRow> selections;
    private String source;
    private double stake;
    private String tenant_id;

    public SimulateTicket() {
        // Starting with an empty list means a ticket built without selections returns an empty
        // list rather than null, and callers can add rows straight to it.
        selections = new ArrayList<>();
    }

    public String getOtp() {
        return otp;
    }

    public String getPage() {
        return page;
    }

    public List<SimulateMatchRow> getSelections() {
        return selections;
    }

    public String getSource() {
        return source;
    }

    public double getStake() {
        return stake;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPage(String page) {
        this.page = page;
    }

    /**
     * Stores the given list as is, so passing null brings back a null from getSelections.
     */
    public void setSelections(List<SimulateMatchRow> selections) {
        this.selections = selections;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }
}
