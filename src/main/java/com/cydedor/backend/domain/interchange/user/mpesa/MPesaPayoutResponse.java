package com.cydedor.backend.domain.interchange.user.mpesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The answer to an M-Pesa payout.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayoutResponse extends com.cydedor.dto.MPesaPayoutResponse {
}
