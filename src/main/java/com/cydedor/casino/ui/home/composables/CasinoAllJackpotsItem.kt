/*
 * Holds one jackpot entry's data; every property is nullable and defaults to null, so callers may
 * supply any subset.
 */
package com.cydedor.casino.ui.home.composables

import com.cydedor.data.repository.casino.data.CasinoGame

/**
 * As a data class, equality, hashing and copy compare property by property, including the games
 * list.
 */
data class CasinoAllJackpotsItem(val casinoJackpotItemType: CasinoJackpotItemType? = null,
                                 val name: String? = null, val platformCode: String? = null,
                                 val pageId: Int? = null, val games: List<CasinoGame>? = null,
                                 val totalValue: String? = null)
