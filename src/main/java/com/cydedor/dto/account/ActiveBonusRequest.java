package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks for the active bonuses of a club member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveBonusRequest {

    /**
     * Both ids are primitives, so an absent value binds as 0 rather than null.
     */
    private long lcMemberId;
    private int bonusTypeId;

    public long getLcMemberId() {
        return lcMemberId;
    }

    public void setLcMemberId(long lcMemberId) {
        this.lcMemberId = lcMemberId;
    }

    public int getBonusTypeId() {
        return bonusTypeId;
    }

    public void setBonusTypeId(int bonusTypeId) {
        this.bonusTypeId = bonusTypeId;
    }
}
