/*
 * Kotlinx-serializable status model, where validUntil and lcMemberId fall back to null when a
 * field is missing.
 */
package com.cydedor.data.service.model.verification

import kotlinx.serialization.Serializable

@Serializable
data class BlinkingResponse(
    val status: String,
    val validUntil: String? = null,
    val lcMemberId: Long? = null
)
