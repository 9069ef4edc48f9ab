/*
 * Holds the immutable screen state for self-exclusion settings; every field has a default, so an
 * empty constructor gives the initial state.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.selfExclude

import com.cydedor.data.repository.usersettings.selfexclude.SelfExcludeData

data class SelfExcludeViewState(
    val serbiaExcludeResponse: SelfExcludeData? = null,
    val selfExcludeOptions: List<SelfExcludePeriod> = emptyList(),
    val excludeResponse: SelfExcludeData? = null,
    val errorMessage: Int? = null,

    val inProgress: Boolean = false,
    val personalDocumentNumber : String = "",
    val residenceState : String = ""
)
