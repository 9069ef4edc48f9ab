/*
 * Empty Jackson target: because unknown properties are ignored, any JSON object parses into it and
 * no field is kept.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubmitMasterCardResponse {

    public SubmitMasterCardResponse() {
    }
}
