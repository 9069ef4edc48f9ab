/*
 * Jackson-bound casino balance with playable bonus, total and withdrawable amounts as doubles,
 * plus a currency code string. Unknown JSON properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoBalanceDTO {

    @Getter
    @Setter
    private double casinoPlayableBonus;

    @Getter
    @Setter
    private double casinoTotal;

    @Getter
    @Setter
    private double casinoWithdrawable;

    @Getter
    @Setter
    private String currencyCode;
}
