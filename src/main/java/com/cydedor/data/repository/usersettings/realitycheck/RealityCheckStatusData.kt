/*
 * Pairs the reality-check on/off flag with a free-text status string.
 */
package com.cydedor.data.repository.usersettings.realitycheck

data class RealityCheckStatusData (
    val realityCheckActivated:Boolean,
    val status:String
)
