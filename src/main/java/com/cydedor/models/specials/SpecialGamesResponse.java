package com.cydedor.models.specials;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The special match groups of the offer. The current app only caches it and hands it on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialGamesResponse {
}
