/*
 * Fieldless type; ignoring unknown properties lets Jackson read any JSON object into it.
 */
package com.cydedor.dto.bet_builder;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomBetRequestDTO {
}
