package com.cydedor.models.lucky;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The state of the current Lucky 6 draw as the legacy API returns it. The current app only hands
 * it on from the data provider to the repository; it reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lucky6DrawState {
}
