package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A transfer between the main and the casino wallet as its caller builds it. The current app
 * only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OmegaWalletTransferRequest {
}
