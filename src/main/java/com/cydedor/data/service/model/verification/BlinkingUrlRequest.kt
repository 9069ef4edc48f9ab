/*
 * Kotlinx-serializable request body holding one mutable, nullable lcMemberId that starts as null.
 */
package com.cydedor.data.service.model.verification

import kotlinx.serialization.Serializable

@Serializable
data class BlinkingUrlRequest (
    var lcMemberId: Long? = null)
