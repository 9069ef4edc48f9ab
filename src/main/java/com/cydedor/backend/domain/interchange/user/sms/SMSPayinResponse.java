package com.cydedor.backend.domain.interchange.user.sms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The answer to an SMS voucher pay-in.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SMSPayinResponse extends com.cydedor.dto.SMSPayinResponse {
}
