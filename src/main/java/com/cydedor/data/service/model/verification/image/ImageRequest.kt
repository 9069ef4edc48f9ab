package com.cydedor.data.service.model.verification.image

import kotlinx.serialization.Serializable

/**
 * Uploads one identity document photo, base64 encoded, with its metadata.
 */
@Serializable
data class ImageRequest(
    val image: String,
    val additionalData: String,
    val userId: Long,
    val sessionId: String,
    val mime: String,
    val photoName: String,
    val type: String
)
