/*
 * Describes one odds entry for a betting game and its sub-game as a record that
 * kotlinx.serialization can encode and decode.
 */
package com.cydedor.data.datasource.jackpotmillionaire.network.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a key is missing. The odds and
 * special values stay as raw strings and are not parsed as numbers.
 */
@Serializable
data class Odd(
    val bettingGameId: Long? = null,
    val bettingSubGameId: Long? = null,
    val bettingGameName: String? = null,
    val bettingGameShortName: String? = null,
    val bettingGameDesctiption: String? = null,
    val bettingSubGameName: String? = null,
    val bettingSubGameDescription: String? = null,
    val bettingSubGameOdds: String? = null,
    val specialOddValue: String? = null,
    val specialOddValueType: String? = null
)
