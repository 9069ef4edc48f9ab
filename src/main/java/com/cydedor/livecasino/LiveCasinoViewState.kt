/*
 * Immutable UI state for the live casino screen: banners, the full and the shown game lists, login
 * status, country, and category tabs with the selected one.
 */
package com.cydedor.livecasino

import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.liveCasino.data.LiveCasinoGameData

/**
 * selectedNavigationItem defaults to the first entry of the navigationItems argument, so passing
 * an empty list without a selection throws.
 */
data class LiveCasinoViewState(
    val banners: List<BannerData> = emptyList(),
    val games: List<LiveCasinoGameData> = emptyList(),
    val selectedGames: List<LiveCasinoGameData> = emptyList(),
    val navigationItems: List<LiveCasinoCategory> = navigationItemsList,
    val selectedNavigationItem: LiveCasinoCategory = navigationItems[0],
    val isLoggedIn: Boolean = false,
    val countryId: Int = 1
)
