/*
 * Jackson-bound response pairing a casino balance snapshot with a session key string. Unknown
 * properties are ignored.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoAuthResponse {

    @Getter
    @Setter
    private CasinoBalanceDTO casinoBalance;

    @Getter
    @Setter
    private String omegaSessionKey;
}
