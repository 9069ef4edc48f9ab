/*
 * Immutable state for the settings screen: message preferences, lotto ball count, languages,
 * progress, errors and verification.
 */
package com.cydedor.commonui.ui.screens.account.settings.viewModel

/**
 * The defaults turn both message options off and use five lotto balls, and isUserVerified starts
 * as null, which is distinct from false.
 */
data class SettingsViewState(
    val receiveMessagesInInbox: Boolean = false,
    val agreeToReceivePromotions: Boolean = false,
    val lottoBallsNumber: Int = 5,
    val availableLanguages: Map<String, String> = emptyMap(),
    val currentLanguage: String = "",
    val restartActivity: Boolean = false,
    val inProgress: Boolean = false,
    val errorMessage: String = "",
    val errorRes: Int? = null,
    val isUserVerified: Boolean? = null,
    val groupationId: Int = 0
)
