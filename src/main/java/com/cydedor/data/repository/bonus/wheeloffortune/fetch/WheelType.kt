/*
 * Lists the two wheel kinds, REGULAR_WHEEL and WHEEL_PLAYER_OPTION.
 */
package com.cydedor.data.repository.bonus.wheeloffortune.fetch

enum class WheelType {
    REGULAR_WHEEL,
    WHEEL_PLAYER_OPTION
}
