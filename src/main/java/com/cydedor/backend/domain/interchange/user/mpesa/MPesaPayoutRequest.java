package com.cydedor.backend.domain.interchange.user.mpesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An M-Pesa payout.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayoutRequest extends com.cydedor.dto.MPesaPayoutRequest {
}
