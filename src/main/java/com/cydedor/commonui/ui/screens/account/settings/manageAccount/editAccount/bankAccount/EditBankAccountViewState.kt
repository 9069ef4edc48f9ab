/*
 * Holds an immutable snapshot of the bank account screen, which the view model replaces as a whole
 * through copy.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData

/**
 * initialProgress starts true, so the screen shows loading until fetchData finishes.
 */
internal data class EditBankAccountViewState(
    val bankAccount: String = "",
    val errors: Map<String, List<InputError>> = emptyMap(),
    val errorRes: Int? = null,
    val successMessage: Int? = null,
    val userInfoData: WebUserInfoData? = null,
    val inProgress: Boolean = false,
    val initialProgress: Boolean = true,
    val helpNumber: String = "",
)
