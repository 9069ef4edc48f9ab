/*
 * Describes one casino game record from a network response as a kotlinx.serialization model, with
 * nullable references to nested provider, type, tag and latest-win response types.
 */
package com.cydedor.data.datasource.casino.lobby.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameResponse(
    val mobileId: String? = null,
    val desktopId: String? = null,
    val internalId: String? = null,
    val platformCode: String? = null,
    val gameName: String? = null,
    val smallImageUrl: String? = null,
    val largeImageUrl: String? = null,
    val sliderImageUrl: String? = null,
    val displayPriority: Int? = null,
    val amount: String? = null,
    val currency: String? = null,
    val types: List<TypesResponse>? = null,
    val gameType: GameTypeResponse? = null,
    val pages: List<Int>? = null,
    val isFavorite: Boolean = false,
    val isNew: Boolean = false,
    val isPopular: Boolean = false,
    val isMobile: Boolean = false,
    val isJackpot: Boolean = false,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val numberOfLines: Int? = null,
    val name: String? = null,
    val mobile_image: String? = null,
    val desktop_image: String? = null,
    val isExclusive: Boolean = false,
    val id: Int? = null,
    val provider: ProviderResponse? = null,
    val tags: List<CasinoGameTagResponse>? = null,
    val volatility: Int? = null,
    val rtp: Double? = null,
    val latestWinInfo: LatestWinInfoResponse? = null,
    val questUUID: String? = null,
)
