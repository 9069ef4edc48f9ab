/*
 * Holds immutable screen state whose defaults describe loading, with no messages, no dialog and
 * empty currency.
 */
package com.cydedor.commonui.ui.screens.bonus.hmb

import com.cydedor.commonui.ui.utils.AuthenticationState

/**
 * Null errorMessage or successMessage means nothing to show.
 */
data class HMBViewState(
    val inProgress: Boolean = true,
    val errorMessage: Int? = null,
    val successMessage: HMBSuccessMessage? = null,
    val showConfirmationDialog: Boolean = false,
    val authenticationState: AuthenticationState? = null,
    val currency: String = "",
)
