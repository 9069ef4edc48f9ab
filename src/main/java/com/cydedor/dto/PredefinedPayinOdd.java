/*
 * Carries one odd entry for a predefined ticket pay-in: game and sub-game ids, the odd and an
 * optional special odd value, read and written by Jackson, which skips unknown properties. All
 * four fields are boxed types, so a property missing from the JSON stays null instead of becoming
 * zero.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PredefinedPayinOdd {
    private Long bettingGameId;
    private Long bettingSubGameId;
    private Double odd;
    private Double specialOddValue;

    public Long getBettingGameId() {
        return bettingGameId;
    }

    public Long getBettingSubGameId() {
        return bettingSubGameId;
    }

    public Double getOdd() {
        return odd;
    }

    public Double getSpecialOddValue() {
        return specialOddValue;
    }

    public void setBettingGameId(Long bettingGameId) {
        this.bettingGameId = bettingGameId;
    }

    public void setBettingSubGameId(Long bettingSubGameId) {
        this.bettingSubGameId = bettingSubGameId;
    }

    public void setOdd(Double odd) {
        this.odd = odd;
    }

    public void setSpecialOddValue(Double specialOddValue) {
        this.specialOddValue = specialOddValue;
    }
}
