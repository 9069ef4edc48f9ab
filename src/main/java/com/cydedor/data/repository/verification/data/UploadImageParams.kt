/*
 * Immutable image upload request; mime and type fall back to fixed defaults when omitted.
 */
package com.cydedor.data.repository.verification.data

data class UploadImageParams(
    val base64Image: String,
    val metadata: String,
    val userId: Long,
    val sessionId: String,
    val mime: String = "image/jpg",
    val name: String,
    val type: String = "OTHER",
    val url: String
)
