package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to a Trustly call. The current app only hands it on to its caller.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrustlyResponse {
}
