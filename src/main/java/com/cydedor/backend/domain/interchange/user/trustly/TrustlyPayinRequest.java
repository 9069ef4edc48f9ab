package com.cydedor.backend.domain.interchange.user.trustly;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Starts a Trustly pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyPayinRequest extends com.cydedor.dto.TrustlyPayinRequest {
}
