/*
 * Holds one lucky draw as read from JSON, with its ordinal, drawn number, timing, first-five
 * statistics, status, bonus signs, jackpot, shop and datum list. Every constructor parameter has a
 * default, so a draw can be built from any subset of values; only duration, drawRound, status and
 * jackpotData can change afterwards.
 */
package com.cydedor.models.lucky

import com.cydedor.dto.mybets.DrawNumber
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * JSON properties with no matching field are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LuckyDraw(
        val ordinal: Long = 0,
        val number: DrawNumber? = null,
        val time: Long = 0,
        var duration: Long = 0,
        val firstFiveSum: Long = 0,
        val oddInFirstFive: Long = 0,
        val evenInFirstFive: Long = 0,
        val firstOddEven: String? = null,
        val firstColor: String? = null,
        var drawRound: Long = 0,
        val previousNumbers: List<LuckyPreviousNumber>? = null,
        var status: LuckyDrawStatus? = null,
        val drawTypeID: Long = 0,
        val bonusSigns: List<Long>? = null,
        val nextDrawRound: Long = 0,
        val nextDrawTime: Long = 0,
        val ticketNumber: Long = 0,
        val bonusJackpotCode: String? = null,
        val drawn: Boolean = false,
        val jackpot: LuckyJackpot? = null,
        val shop: LuckyShop? = null,
        val data: List<LuckyDatum>? = null,
        var jackpotData: LuckyDatum? = null)
