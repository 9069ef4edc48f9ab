/*
 * Holds the login screen's state as one immutable value. Its defaults describe an idle screen with
 * no user, no progress, empty error text and no dialog shown, so each change means building a new
 * instance, for example with the generated copy.
 */
package com.cydedor.commonui.ui.screens.account.login

import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.verification.data.UserVerificationData

/**
 * showUserNotVerifiedDialog is not a flag: a non-null UserVerificationData both requests that
 * dialog and carries its data.
 */
data class LoginViewState(
    val user: UserData? = null,
    val inProgress: Boolean = false,
    val errorMessage: String = "",
    val excludedUntil: String = "",
    val errorMessageId: Int = 0,
    val navigateBack: Boolean = false,
    val isExcluded: Boolean = false,
    val userJwtFromExclude: String? = null,
    val errorTitleId: Int = 0,
    val accountRestorationDate: String? = null,
    val accountRestorationData: AccountRestorationData? = null,
    val showConfirmBankAccountDialog: Boolean = false,
    val userBankAccount: String? = null,
    val sourceOfPropertyAuthKey: String? = null,
    val sourceOfPropertyStep: DialogState = DialogState.NONE,
    val showEmailNotVerifiedDialog: Boolean = false,
    val showUserNotVerifiedDialog: UserVerificationData? = null,
    val unverifiedEmail: String? = "",
    val askForPoliticalDataAgain: Boolean = false,
    val groupationId: Int = 0
)
