/*
 * Wraps the list of active bonus entries found under bonusList in a JSON payload; the list stays
 * null when the payload omits it.
 */
package com.cydedor.dto.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ActiveBonusWrapperResponse {
    private List<ActiveBonusResponse> bonusList;

    public List<ActiveBonusResponse> getBonusList() {
        return bonusList;
    }

    public void setBonusList(List<ActiveBonusResponse> bonusList) {
        this.bonusList = bonusList;
    }
}
