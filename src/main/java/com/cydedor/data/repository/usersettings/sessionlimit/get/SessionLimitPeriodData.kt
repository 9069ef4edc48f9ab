/*
 * Pairs a period code with its label, and both default to empty.
 */
package com.cydedor.data.repository.usersettings.sessionlimit.get

data class SessionLimitPeriodData (
    val period: String = "",
    val label: String = ""
)
