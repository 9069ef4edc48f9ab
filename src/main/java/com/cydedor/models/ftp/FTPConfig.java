/*
 * Jackson-mapped settings pair: a flag for whether F2P is open to all users, and a list of
 * beta-user member IDs that stays null until set.
 */
package com.cydedor.models.ftp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FTPConfig {

    private boolean isAvailableF2PToAllUsers;
    private List<Long> f2pBetaUsersLcMemberIDs;

    public List<Long> getF2pBetaUsersLcMemberIDs() {
        return f2pBetaUsersLcMemberIDs;
    }

    public boolean isAvailableF2PToAllUsers() {
        return isAvailableF2PToAllUsers;
    }

    /**
     * Jackson derives the property name "availableF2PToAllUsers" from this setter and the matching
     * is-getter, so both sides of the mapping use that key.
     */
    public void setAvailableF2PToAllUsers(boolean availableF2PToAllUsers) {
        isAvailableF2PToAllUsers = availableF2PToAllUsers;
    }

    public void setF2pBetaUsersLcMemberIDs(List<Long> f2pBetaUsersLcMemberIDs) {
        this.f2pBetaUsersLcMemberIDs = f2pBetaUsersLcMemberIDs;
    }
}
