/*
 * Holds the immutable state for editing a phone number: the new and old number, calling prefixes,
 * input errors keyed by string, progress and message values, and whether an OTP entry dialog
 * shows.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.usersettings.lcmemberdata.LcMemberData

/**
 * Every property has a default, so EditPhoneViewState() is an empty, idle state with no errors or
 * messages; new states come from copy().
 */
data class EditPhoneViewState(
    val phone: String="",
    val oldPhone: String="",
    val authenticationState: AuthenticationState?=null,
    val lcMemberResponse: LcMemberData?=null,
    val callingNumberPrefix: String="",
    val checkingNumPref: String="",
    val checkingNumPrefWithZero: String="",
    val errors: Map<String, List<InputError>>  = mapOf(),
    val errorRes: Int? = null,
    val inProgress: Boolean = false,
    val successMessage: Int? = null,
    val showActivateMessage:Int? = null,
    val showEnterOtpDialog: Boolean=false
)
