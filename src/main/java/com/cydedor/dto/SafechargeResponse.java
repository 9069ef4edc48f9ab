package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to a Safecharge call, with the limits when a payout is refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SafechargeResponse {

    private String status;
    /**
     * The limits read as 0.0 when the answer omits them, so a zero limit cannot be told apart from
     * an absent one.
     */
    private double payoutLimit;
    private double requiredAmountForBet;
    private double reservationDailyLimit;
    private Response response;

    public double getPayoutLimit() {
        return payoutLimit;
    }

    public double getRequiredAmountForBet() {
        return requiredAmountForBet;
    }

    public double getReservationDailyLimit() {
        return reservationDailyLimit;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getStatus() {
        return status;
    }

    public void setPayoutLimit(double payoutLimit) {
        this.payoutLimit = payoutLimit;
    }

    public void setRequiredAmountForBet(double requiredAmountForBet) {
        this.requiredAmountForBet = requiredAmountForBet;
    }

    public void setReservationDailyLimit(double reservationDailyLimit) {
        this.reservationDailyLimit = reservationDailyLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The payment page's parameters that the server signs the request with: the v2 Safecharge
     * screens build the cashier address and its checksum from them. Null when the call was refused.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Getter
    @Setter
    public static class Response {
        private String merchantId;
        private String currency;
        /**
         * Amounts here stay strings exactly as received; nothing parses them into doubles.
         */
        private String totalAmount;
        private String userTokenId;
        private String userToken;
        private String timeStamp;
        private String notifyUrl;
        private String merchantUniqueId;
        private String merchantSiteId;
        private String version;
        private String firstName;
        private String lastName;
        private String email;
        private String address;
        private String city;
        private String country;
        private String zip;
        private String userId;
        private String itemName1;
        private String itemAmount1;
        private String itemQuantity1;
        private String merchantLocale;
        private String wdAmount;
        private String wdCurrency;
        private String wdMinAmount;
        private String wdMaxAmount;
    }
}
