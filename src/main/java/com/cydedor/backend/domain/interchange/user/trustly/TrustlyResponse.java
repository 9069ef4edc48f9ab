package com.cydedor.backend.domain.interchange.user.trustly;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The answer to a Trustly pay-in or payout.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyResponse extends com.cydedor.dto.TrustlyResponse {
}
