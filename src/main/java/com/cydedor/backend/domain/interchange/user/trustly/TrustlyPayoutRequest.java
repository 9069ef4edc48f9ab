package com.cydedor.backend.domain.interchange.user.trustly;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A Trustly payout request (the fields of dto.TrustlyPayoutRequest: user, session, currency,
 * success and fail addresses, IP, locale, JWT).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyPayoutRequest extends com.cydedor.dto.TrustlyPayoutRequest {
}
