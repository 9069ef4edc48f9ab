package com.cydedor.data.service.model.quest.notification

import kotlinx.serialization.Serializable

// ─── Metadata sub-object ──────────────────────────────────────────────────────
//
// Every field is nullable and may be absent in the payload.
//

@Serializable
data class MetadataResponse(
    val questId: String?          = null,
    val newLevel: Long?           = null,
    val questName: String?        = null,
    val notificationType: String? = null,
    val oldLevel: Long?           = null,
    val levelDifference: Long?    = null,
    val currentProgress: Long?    = null,
    val percentage: Double?       = null,
    val totalProgress: Long?      = null
)
