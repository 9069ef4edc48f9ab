/*
 * Every property has a default, so fields missing from the JSON become null, zero or false;
 * isFavoriteCombination alone can change after construction.
 */
package com.cydedor.dto.lotto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON properties with no matching field are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Combination(
    val gameType: String? = null,
    val id: Long = 0,
    val userId: Long = 0,
    val sessionId: String? = null,
    var isFavoriteCombination: Boolean = false,
    val combination: List<Long>? = null,
    val favoriteCombinationID: Long = 0
)
