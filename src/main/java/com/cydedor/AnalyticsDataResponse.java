/*
 * Empty Jackson target: any JSON object maps to it and all properties are dropped.
 */
package com.cydedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AnalyticsDataResponse {
}
