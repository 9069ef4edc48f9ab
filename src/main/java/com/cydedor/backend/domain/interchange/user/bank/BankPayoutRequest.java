package com.cydedor.backend.domain.interchange.user.bank;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Pays money out to the user's bank account.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankPayoutRequest extends com.cydedor.dto.BankPayoutRequest {
}
