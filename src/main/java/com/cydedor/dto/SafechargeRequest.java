package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Safecharge deposit or payout as its caller builds it. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SafechargeRequest {
}
