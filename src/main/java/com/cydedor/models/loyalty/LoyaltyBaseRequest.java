package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A loyalty call for a user, and for a slot machine where one is named.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoyaltyBaseRequest {

    private String userID;
    /**
     * Left null for calls about the user only, and set for calls about one machine. Both ids are
     * text.
     */
    private String slotMachineID;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSlotMachineID() {
        return slotMachineID;
    }

    public void setSlotMachineID(String slotMachineID) {
        this.slotMachineID = slotMachineID;
    }
}
