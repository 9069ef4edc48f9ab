@file:JvmName("ImageResponseKt")

package com.cydedor.data.service.model.verification.image

import com.cydedor.data.repository.verification.data.ImageData

/**
 * Field for field under the data's names; a missing user id becomes 0.
 */
fun ImageResponse.toData(): ImageData =
    ImageData(
        imageBase64 = image,
        metadata = additionalData,
        mime = mime,
        name = photoName,
        sessionId = sessionId,
        type = type,
        userId = userId?.toInt() ?: 0
    )
