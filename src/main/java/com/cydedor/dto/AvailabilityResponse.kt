/*
 * Deserialized reply with two flags, available and valid, bound by Jackson.
 */
package com.cydedor.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AvailabilityResponse(
    @JsonProperty("available") val available: Boolean,
    @JsonProperty("valid") val valid: Boolean
)
