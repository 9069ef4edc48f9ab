package com.cydedor.data.service.model.verification.image

import kotlinx.serialization.Serializable

/**
 * The stored photo as the server echoes it back; every key may be absent.
 */
@Serializable
data class ImageResponse(
    val image: String? = null,
    val additionalData: String? = null,
    val userId: Long? = null,
    val sessionId: String? = null,
    val mime: String? = null,
    val photoName: String? = null,
    val type: String? = null
)
