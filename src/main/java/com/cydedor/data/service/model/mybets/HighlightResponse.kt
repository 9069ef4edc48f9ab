/*
 * Serializable date split into year, month and day, each null when absent from input.
 */
package com.cydedor.data.service.model.mybets

import kotlinx.serialization.Serializable

@Serializable
data class HighlightResponse(
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null
)
