/*
 * Tells the weekly jackpot apart from the daily one.
 */
package com.cydedor.data.repository.jackpotmillionaire.data

enum class JackpotType {
    WEEKLY,
    DAILY
}
