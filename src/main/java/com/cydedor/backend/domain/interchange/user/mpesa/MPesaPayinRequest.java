package com.cydedor.backend.domain.interchange.user.mpesa;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An M-Pesa pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayinRequest extends com.cydedor.dto.MPesaPayinRequest {
}
