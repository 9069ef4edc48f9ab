/*
 * Wraps the list of PaymentPlace entries read from the JSON key "PaymentPlace"; the list stays
 * null when that key is absent.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotMachineLocation {

    @JsonProperty("PaymentPlace")
    private List<PaymentPlace> PaymentPlace;

    public List<PaymentPlace> getPaymentPlace() {
        return PaymentPlace;
    }

    public void setPaymentPlace(List<PaymentPlace> paymentPlace) {
        PaymentPlace = paymentPlace;
    }
}
