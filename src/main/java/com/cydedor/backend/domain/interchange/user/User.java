/*
 * Holds one signed-in user's state: name, phone, authentication result, transaction list and
 * dashboard data, each behind a plain getter and setter. isUserVerified derives the verification
 * state from the stored authentication result.
 */
package com.cydedor.backend.domain.interchange.user;

import com.cydedor.backend.domain.interchange.dashboard.DashboardInfo;
import com.cydedor.backend.domain.interchange.user.activate.WebUserVerificationStatus;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    private String username;

    private String mobilePhone;
    private AuthenticationResponse authenticationResponse;
    private List<SkrillTransaction> transactions;
    private DashboardInfo dashboardInfo;

    /**
     * The only constructor takes a DashboardInfo; every other field stays null until its setter is
     * called.
     */
    public User(DashboardInfo info) {
        this.dashboardInfo = info;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public AuthenticationResponse getAuthenticationResponse() {
        return authenticationResponse;
    }

    public void setAuthenticationResponse(AuthenticationResponse authenticationResponse) {
        this.authenticationResponse = authenticationResponse;
    }

    public List<SkrillTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<SkrillTransaction> t) {
        this.transactions = t;
    }

    public DashboardInfo getDashboardInfo() {
        return this.dashboardInfo;
    }

    public void setDashboardInfo(DashboardInfo dashboardInfo) {
        this.dashboardInfo = dashboardInfo;
    }

    /**
     * Short-circuits on a missing authentication result or a missing status and returns false
     * instead of throwing. It is true only when the status equals the VERIFIED constant exactly.
     */
    public boolean isUserVerified() {
        return this.authenticationResponse != null && this.authenticationResponse.getUserVerificationStatus() != null && this.authenticationResponse.getUserVerificationStatus().equals(WebUserVerificationStatus.VERIFIED);
    }

    /**
     * Returns the value stored by setMobilePhone as is, with no formatting or checking.
     */
    public String getKenyaMobilePhone() {
        return  mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
