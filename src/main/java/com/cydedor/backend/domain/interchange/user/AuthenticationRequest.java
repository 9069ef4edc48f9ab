package com.cydedor.backend.domain.interchange.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The login request of v1 (the same fields as dto.AuthenticationRequest).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthenticationRequest extends com.cydedor.dto.AuthenticationRequest {
}
