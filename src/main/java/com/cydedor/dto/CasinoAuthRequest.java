package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Logs in to the casino wallet as its caller builds it. The current app only hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasinoAuthRequest {
}
