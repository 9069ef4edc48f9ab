package com.cydedor.backend.domain.interchange.user.mpesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The answer to an M-Pesa pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayinResponse extends com.cydedor.dto.MPesaPayinResponse {
}
