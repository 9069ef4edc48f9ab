/*
 * Holds everything the session limit screen shows, with defaults for an empty, idle screen before
 * loading finishes; the view model replaces it whole through copy on each change.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.sessionLimit

import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.usersettings.sessionlimit.get.SessionLimitPeriodData

data class SessionLimitViewState(
    val sessionPeriods: List<SessionLimitPeriodData> = listOf(),
    val errorMessage: String? = null,
    val errorMessageRes: Int? = null,
    val successMessage: String? = null,
    val inProgress: Boolean = false,
    val userSessionDuration: Long = 0L,
    val authenticationState: AuthenticationState? = null
)
