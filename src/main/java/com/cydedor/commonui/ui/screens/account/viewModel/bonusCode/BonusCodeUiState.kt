/*
 * Holds the bonus code screen state as one immutable value, which can be updated through the
 * generated copy.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.bonusCode

import com.cydedor.data.repository.user.UserData

/**
 * The club and verification flags default to true; errorMessage stays null until set, whereas
 * bonusCodeMessage defaults to 0.
 */
data class BonusCodeUiState(
    val inProgress: Boolean = false,
    val bonusCodeMessage: Int = 0,
    val bonusCodeName: String = "",
    val isClubActivated: Boolean = true,
    val isUserVerified: Boolean = true,
    val errorMessage: Int? = null,
    val user: UserData? = null,
    val groupationId: Int? = null
)
