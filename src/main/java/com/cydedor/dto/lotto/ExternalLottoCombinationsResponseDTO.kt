/*
 * Wraps a list of Combination items, one favoriteCombination and a status, each null when absent.
 */
package com.cydedor.dto.lotto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unrecognised JSON fields are ignored during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExternalLottoCombinationsResponseDTO(
    val combinations: List<Combination>? = null,
    val favoriteCombination: Combination? = null,
    val status: String? = null
)
