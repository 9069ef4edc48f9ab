/*
 * Immutable state for the deposit limit screen: the loaded limit data, a progress flag, and the
 * error and response fields.
 */
package com.cydedor.commonui.ui.screens.account.settings.viewModel

import com.cydedor.data.repository.usersettings.depositlimit.DepositLimitInfoData

/**
 * The defaults describe an idle screen, with no progress, empty error text and every optional
 * message null.
 */
data class DepositLimitViewState(
    val depositLimitData: DepositLimitInfoData = DepositLimitInfoData(),
    val inProgress: Boolean = false,
    val showResponseDialog: String? = null,
    val error: String = "",
    val errorRes: Int? = null,
    val status: String? = null,
    val depositLimitCancelResponse: String? = null
)
