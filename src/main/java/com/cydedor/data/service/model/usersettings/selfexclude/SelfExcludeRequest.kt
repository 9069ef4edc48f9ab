package com.cydedor.data.service.model.usersettings.selfexclude

import com.cydedor.data.repository.usersettings.selfexclude.ExclusionType
import kotlinx.serialization.Serializable

/**
 * Self-excludes the user; built positionally from SelfExcludeParams.
 */
@Serializable
data class SelfExcludeRequest(
    val languageId: Int,
    val sessionId: String,
    val username: String,
    val userId: Int,
    val exclusionActionStatus: String,
    val exclusionType: ExclusionType,
    val exclusionDuration: String,
    val exclusionReason: String,
    val exclusionEndDate: String
)
