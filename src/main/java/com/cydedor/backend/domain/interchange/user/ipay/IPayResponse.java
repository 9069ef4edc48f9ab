package com.cydedor.backend.domain.interchange.user.ipay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The answer to an iPay voucher pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPayResponse extends com.cydedor.models.financialtransactions.IPayResponse {
}
