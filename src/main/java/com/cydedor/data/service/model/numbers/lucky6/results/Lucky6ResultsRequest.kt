/*
 * Serializable model with one required drawType string, which has no default, so decoding fails if
 * it is absent.
 */
package com.cydedor.data.service.model.numbers.lucky6.results

import kotlinx.serialization.Serializable

@Serializable
data class Lucky6ResultsRequest(
    val drawType : String
)
