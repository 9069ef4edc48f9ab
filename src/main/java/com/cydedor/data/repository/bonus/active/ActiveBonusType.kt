/*
 * Defines the two active bonus kinds, each with a fixed integer code.
 */
package com.cydedor.data.repository.bonus.active

enum class ActiveBonusType(val type: Int) {
    WHEEL(1),
    HMB(2)
}
