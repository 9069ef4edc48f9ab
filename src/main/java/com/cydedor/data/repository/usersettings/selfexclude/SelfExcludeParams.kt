/*
 * Gathers every input for a self-exclusion request, and each field has a default, so callers set
 * only the values they need.
 */
package com.cydedor.data.repository.usersettings.selfexclude

data class SelfExcludeParams(
    val languageId: Int = 0,
    val sessionId: String = "",
    val username: String = "",
    val userId: Int = 0,
    val exclusionActionStatus: String = "DEFAULT",
    val exclusionType: ExclusionType = ExclusionType.SELF_EXCLUSION,
    val exclusionDuration: String = "CUSTOM",
    val exclusionReason: String = "",
    val exclusionEndDate: String = "",
    val url: String = "",
    val jwtToken: String = ""
)
