/*
 * Holds the home screen's whole UI state in one immutable data class. Every field has a default,
 * so HomeViewState() is a valid starting state before anything loads. Since the class is a data
 * class, the generated copy() can change a few fields and keep the rest.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.data.repository.banner.BannerData
import com.cydedor.data.repository.promotions.data.PromotionData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData
import com.cydedor.data.repository.user.UserData
import com.cydedor.dto.home.footer.FooterData
import com.cydedor.models.home.casino.HomeCasinoGame
import com.cydedor.models.home.casino.HomeCasinoJackpot
import com.cydedor.models.home.news.News
import com.cydedor.sportbet.ui.home.OfferItem
import com.cydedor.sportbet.ui.home.ParentMenuSectionItem

/**
 * Nullable lists start as null rather than empty, so "not loaded yet" can be told apart from
 * "loaded with no items". The default widgetsState is built with linkedMapOf, so iterating it
 * keeps the six keys in the order written, each starting at WidgetState.INITIAL. Both balances
 * start at 0.0.
 */
data class HomeViewState(
    val casinoGames: List<HomeCasinoGame>? = null,
    val casinoJackpots: List<HomeCasinoJackpot>? = null,
    val promotions: List<PromotionData>? = null,
    val news: List<News>? = null,
    val user: UserData? = null,
    val isUserLoggedIn: Boolean = false,
    val downloadCompleted: Boolean = false,
    val specialOffer: List<ParentMenuSectionItem>? = null,
    val currentLanguage: String = "",
    val restartActivity: Boolean = false,
    val mostPopularOffer: List<OfferItem>? = null,
    val banners: List<BannerData>? = null,
    val marketLanguages: Map<String, String> = mapOf(),
    val isLanguageSelected: Boolean =false,
    val showUserBox: Boolean = false,
    val sessionLimitMessageState: SessionLimitWarning? = null,
    val footerData: FooterData? = null,
    val widgetsConfig: List<HomeWidgetConfigData> = listOf(),
    val widgetsState: Map<String, WidgetState> = linkedMapOf(
        "PROMOTIONS" to WidgetState.INITIAL,
        "BANNERS" to WidgetState.INITIAL,
        "SPORT_SPECIAL_OFFER" to WidgetState.INITIAL,
        "SPORT_MOST_POPULAR" to WidgetState.INITIAL,
        "MOZZART_SPORT" to WidgetState.INITIAL,
        "FOOTER" to WidgetState.INITIAL
    ),
    val isLoyaltySheetVisible: Boolean = false,
    val shouldDisplayBalanceInToolbar: Boolean = false,
    val bettingBalance: Double = 0.0,
    val casinoBalance: Double = 0.0,
    val legalConfigData: LegalConfigData? = null
)
