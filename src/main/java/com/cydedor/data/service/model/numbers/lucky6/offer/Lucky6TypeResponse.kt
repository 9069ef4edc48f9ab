/*
 * Holds one Lucky6 type entry decoded with kotlinx.serialization: daily start and end lists, days,
 * interval and pay-before seconds, and flags.
 */
package com.cydedor.data.service.model.numbers.lucky6.offer

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input that lacks a key still decodes; a missing enable stays
 * null, while a missing active becomes false.
 */
@Serializable
data class Lucky6TypeResponse(
    val id: Long = 0,
    val enable: Boolean? = null,
    val code: String = "",
    val dailyStart: List<Int> = emptyList(),
    val dailyEnd: List<Int> = emptyList(),
    val days: List<String> = emptyList(),
    val intervalSec: Int = 0,
    val payBeforeSec: Int = 0,
    val active: Boolean = false,
)
