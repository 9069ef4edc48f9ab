/*
 * Carries the inputs a caller supplies for a self-exclusion update request.
 */
package com.cydedor.data.repository.exclusion.update

import com.cydedor.data.service.model.exclusion.update.SelfExclusionDuration
import com.cydedor.data.service.model.exclusion.update.SelfExclusionType

/**
 * exclusionType defaults to SELF_EXCLUSION, so callers pass it only for another type.
 */
data class SelfExclusionQuery(
    val languageId: Int,
    val sessionId: String,
    val username: String,
    val exclusionType: SelfExclusionType = SelfExclusionType.SELF_EXCLUSION,
    val exclusionDuration: SelfExclusionDuration
)
