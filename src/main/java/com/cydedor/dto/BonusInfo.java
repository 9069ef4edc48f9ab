/*
 * Jackson-bound bonus progress snapshot: value, wagering amounts, completion percentage and
 * expiry. These are the same five scalar fields the fuller bonus summary carries.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BonusInfo {

    @Getter
    @Setter
    private double bonusValue;
    @Getter
    @Setter
    private double completePercentage;
    @Getter
    @Setter
    private double currentWageringValue;
    @Getter
    @Setter
    private long expireDate;
    @Getter
    @Setter
    private double wageringValue;
}
