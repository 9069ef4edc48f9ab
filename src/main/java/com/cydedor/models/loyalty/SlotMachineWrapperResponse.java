/*
 * Top-level JSON holder that maps the "Cities" key to a list of SlotMachineLocation, each of which
 * carries its own PaymentPlace list.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotMachineWrapperResponse {

    @JsonProperty("Cities")
    private List<SlotMachineLocation> Cities;

    public List<SlotMachineLocation> getCities() {
        return Cities;
    }

    public void setCities(List<SlotMachineLocation> cities) {
        Cities = cities;
    }
}
