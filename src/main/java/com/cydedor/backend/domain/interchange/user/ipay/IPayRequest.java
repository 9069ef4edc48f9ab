package com.cydedor.backend.domain.interchange.user.ipay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * An iPay voucher pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class IPayRequest extends com.cydedor.models.financialtransactions.IPayRequest {
}
