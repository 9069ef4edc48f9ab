package com.cydedor.dto.mybets;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The special match group of a bet row ({@link BetRowDetail#getSpecialGroup()}). Nothing reads its
 * content, so unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialGroup {
}
