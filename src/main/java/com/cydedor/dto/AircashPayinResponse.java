/*
 * Empty Jackson target. Because ignoreUnknown is true, any JSON object maps to it and all of its
 * fields are discarded.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AircashPayinResponse {

}
