/*
 * Holds the same pair of fields as the login request, a user ID and a slot machine ID read from
 * JSON, with null-aware equality and a matching hash over both.
 */
package com.cydedor.models.loyalty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotMachineLogoutRequest {

    private String userID;
    private String slotMachineID;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This check names this class, so a login request holding the same IDs is never equal to a
        // logout request.
        if (!(o instanceof SlotMachineLogoutRequest)) return false;

        SlotMachineLogoutRequest that = (SlotMachineLogoutRequest) o;

        if (userID != null ? !userID.equals(that.userID) : that.userID != null) return false;
        return slotMachineID != null ? slotMachineID.equals(that.slotMachineID) : that.slotMachineID == null;

    }

    public String getSlotMachineID() {
        return slotMachineID;
    }

    public String getUserID() {
        return userID;
    }

    @Override
    public int hashCode() {
        int result = userID != null ? userID.hashCode() : 0;
        // Each step multiplies the running result by 31 before adding the next field; a null ID
        // adds 0, so two nulls hash to 0.
        result = 31 * result + (slotMachineID != null ? slotMachineID.hashCode() : 0);
        return result;
    }

    public void setSlotMachineID(String slotMachineID) {
        this.slotMachineID = slotMachineID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
