/*
 * Carries an MPesa pay-in request: amount, lcMemberId, mobile number, origin and id, filled
 * through setters with unknown JSON properties ignored. equals and hashCode use every field except
 * id, so two requests that differ only in id are equal.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayinRequest {

    private double amount;
    private long lcMemberId;
    private String mobileNumber;
    private String id;

    private String origin;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MPesaPayinRequest that = (MPesaPayinRequest) o;
        if (lcMemberId != that.lcMemberId) return false;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(that.amount, amount) != 0) return false;
        if (mobileNumber != null ? !mobileNumber.equals(that.mobileNumber) : that.mobileNumber != null) return false;
        return origin != null ? origin.equals(that.origin) : that.origin == null;

    }


    public double getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public long getLcMemberId() {
        return lcMemberId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getOrigin() {
        return origin;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // XOR of the upper and lower 32 bits folds the long into an int, and doubleToLongBits
        // below does the same for amount, which matches Double.compare in equals. With lcMemberId
        // 5, amount 0.0 and null strings, the steps give 5, 155, 4805, then 148955.
        result = (int) (lcMemberId ^ (lcMemberId >>> 32));
        result = 31 * result + (mobileNumber != null ? mobileNumber.hashCode() : 0);
        temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (origin != null ? origin.hashCode() : 0);
        return result;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

}
