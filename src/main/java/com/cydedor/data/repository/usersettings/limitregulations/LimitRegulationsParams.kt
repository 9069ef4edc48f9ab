/*
 * Input for a limit request where only limitType is required, and the rest default to zero, empty
 * or null.
 */
package com.cydedor.data.repository.usersettings.limitregulations

data class LimitRegulationsParams(
    val userId: Int = 0,
    val sessionId: String = "",
    val limitType: String,
    val limit: Double? = null,
    val validityPeriod: String? = null,
    val languageId: Int? = null,
)
