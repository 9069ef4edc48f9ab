package com.cydedor.data.service.model.exclusion.update

import kotlinx.serialization.Serializable

/**
 * Sets or changes the self-exclusion of the user; built positionally from SelfExclusionQuery.
 */
@Serializable
data class SelfExclusionRequest(
    val languageId: Int,
    val sessionId: String,
    val username: String,
    val exclusionType: SelfExclusionType,
    val exclusionDuration: SelfExclusionDuration
)
