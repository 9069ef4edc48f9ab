/*
 * Result of a limit regulation call, where either limit block may be null.
 */
package com.cydedor.data.repository.usersettings.limitregulations

data class LimitRegulationsData(
    val success: Boolean,
    val message: String,
    val currency: String,
    val limitData: DefinedLimitData? = null,
    val omegaLimitData: DefinedLimitData? = null
)
