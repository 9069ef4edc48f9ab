/*
 * Serializable holder for one optional string, which is null when missing from input.
 */
package com.cydedor.data.service.socket

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalScores(
    val dummy: String? = null,
)
