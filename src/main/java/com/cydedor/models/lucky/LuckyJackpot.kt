/*
 * Mutable jackpot record read from JSON: unknown properties are ignored, and absent ones keep
 * these zero, false or null defaults.
 */
package com.cydedor.models.lucky

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LuckyJackpot {
    var active: Boolean = false
    var currentValue: Double = 0.0
    var displayName: String? = null
    var drawTypeID: Long = 0
    var groupIDS: List<Long>? = null
    var id: Long = 0
    var jackpotType: String? = null
    var name: String? = null
}
