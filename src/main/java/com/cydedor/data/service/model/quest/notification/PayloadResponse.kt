package com.cydedor.data.service.model.quest.notification

import kotlinx.serialization.Serializable

/**
 * The visible part of a quest notification and its quest metadata.
 */
@Serializable
data class PayloadResponse(
    val title: String? = null,
    val body: String? = null,
    val metadata: MetadataResponse? = null
)
