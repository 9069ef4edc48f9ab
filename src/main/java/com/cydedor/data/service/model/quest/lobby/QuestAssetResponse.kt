/*
 * Holds one serialized asset's text metadata.
 */
package com.cydedor.data.service.model.quest.lobby

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload still decode.
 */
@Serializable
data class QuestAssetResponse(
    val path: String? = null,
    val dimensions: String? = null,
    val description: String? = null,
    val type: String? = null,
)
