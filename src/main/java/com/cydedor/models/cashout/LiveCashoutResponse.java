package com.cydedor.models.cashout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's live cash-out tickets as the legacy API returns them. The current app only hands it
 * on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LiveCashoutResponse {
}
