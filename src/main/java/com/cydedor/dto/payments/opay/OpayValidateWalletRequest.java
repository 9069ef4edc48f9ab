package com.cydedor.dto.payments.opay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Asks Opay whether a wallet is valid. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpayValidateWalletRequest {
}
