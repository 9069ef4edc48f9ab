/*
 * Immutable snapshot of the limit screen: the last response data, a text or resource message, and
 * a loading flag.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.limits.regulations

import com.cydedor.data.repository.usersettings.limitregulations.LimitRegulationsData

data class LimitRegulationViewState (
    val limitResponseData: LimitRegulationsData? = null,
    val responseMessage: String? = null,
    val responseMessageRes: Int? = null,
    val inProgress: Boolean = false
)
