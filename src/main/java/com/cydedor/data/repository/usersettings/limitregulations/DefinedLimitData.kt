/*
 * Holds one defined limit, with missing response values already replaced by zero or empty
 * defaults.
 */
package com.cydedor.data.repository.usersettings.limitregulations

data class DefinedLimitData(
    val lcMemberId: Long,
    val limit: Double,
    val currencyId: Int,
    val validityPeriod: String
)
