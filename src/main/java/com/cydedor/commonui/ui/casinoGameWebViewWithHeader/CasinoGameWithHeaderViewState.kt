/*
 * Holds one immutable snapshot of the casino game screen with a header: login and validity flags,
 * frame, referer and game URLs with request headers, loading, play-for-real and currency values,
 * search text and several game lists, which overlay screens show, and quest progress and
 * notification dialog data. As a data class, it is updated by copy with changed fields, and
 * equality compares every property.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader

import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.quest.notification.QuestNotificationData
import com.cydedor.data.repository.quest.progress.QuestProgressData

/**
 * Defaults describe the state before anything loads: isLoading is true, strings are empty, and
 * game and quest values are null. The game lists default to empty but are nullable, so readers
 * must handle null as well as empty. copy is shallow, so headers is the same mutable HashMap in
 * the original and the copy.
 */
data class CasinoGameWithHeaderViewState (
    val isUserLoggedIn: Boolean = false,
    val isOmegaValid: Boolean = false,
    val frameUrl: String = "",
    val frameOfflineUrl: String = "",
    val refererUrl: String? = null,
    val gameUrl: String = "",
    val isLoading: Boolean = true,
    val headers: HashMap<String, String> = hashMapOf(),
    val playForReal: Boolean = false,
    val fromDemoToPlayForReal: Boolean = false,
    val currency: String = "",
    val isSearching: Boolean = false,
    val searchText: String = "",
    val filteredGames: List<CasinoGame>? = emptyList(),
    val game: CasinoGame? = null,
    val allGames: List<CasinoGame>? = emptyList(),
    val recommendedGames: List<CasinoGame>? = emptyList(),
    val favoriteGames: List<CasinoGame>? = emptyList(),
    val lastPlayedCasinoGames: List<CasinoGame>? = emptyList(),
    val showOpeningScreen: Boolean = false,
    val showClosingScreen: Boolean = false,
    val showSearchScreen: Boolean = false,
    val showQuestProgress: Boolean = false,
    val questProgress: QuestProgressData? = null,
    val questNotification: QuestNotificationData? = null,
    val showQuestNotificationDialog: Boolean = false,
    val questNotificationDialogTitle: String = "",
    val questNotificationDialogDescription: String = "",
    val loginLaunched: Boolean = false,
    val isQuestAvailable: Boolean = false
)
