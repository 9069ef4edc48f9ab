/*
 * Maps a live-bet jackpot response to a home-screen model, copying its fields and formatting the
 * current value as text.
 */
package com.cydedor.models.home.casino

import com.cydedor.models.livebet.LiveBetJackpotResponse
import java.text.NumberFormat

data class HomeCasinoJackpot(
    val id: Int,
    val name: String,
    val currentValue: String,
    val jackpotType: String,
    val jackpotLevel: String,
    val currency: String,
)

/**
 * Uses the default locale's number format, e.g. 1234567.5 becomes 1,234,567.5 under US English.
 */
private fun formatNumber(number: Double): String {
    val formatter: NumberFormat = NumberFormat.getNumberInstance()
    return formatter.format(number)
}

fun LiveBetJackpotResponse.mapToHomeJackpot(currency: String): HomeCasinoJackpot {
    return HomeCasinoJackpot(id, name, formatNumber(currentValue), jackpotType, jackpotLevel, currency)
}
