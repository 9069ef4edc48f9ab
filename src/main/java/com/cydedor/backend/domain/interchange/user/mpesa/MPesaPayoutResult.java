package com.cydedor.backend.domain.interchange.user.mpesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The state of an M-Pesa payout document.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayoutResult extends com.cydedor.dto.MPesaPayoutResult {
}
