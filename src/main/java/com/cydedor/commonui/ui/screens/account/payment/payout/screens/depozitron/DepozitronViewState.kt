/*
 * Holds in one immutable value what the Depozitron payout screen needs: locations, access token,
 * URL, amount limits, the secret question and its input error, success data, and flags for
 * progress, authentication and errors.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron

import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData

/**
 * Every field has a default, so an argument-less instance is a valid starting state and updates
 * can copy only the changed fields.
 */
data class DepozitronViewState(
    val secretQuestion: String? = null,
    val depozitronLocations: List<BusinessUnitLocationData>? = null,
    val depozitronAccessToken: String? = null,
    val depozitronResponseMessage: String? = null,
    val depozitronUrl: String? = null,
    val maxAmountAllowed: String? = null,
    val minBankAccountAmountAllowed: String? = null,
    val secretQuestionErrors: InputError? = null,
    val depozitronSuccessData: DepozitronSuccessData? = null,

    val progressVisibility: Boolean = false,
    val authenticationState: AuthenticationState? = null,
    val error: Int? = null,
    val displayName: String = "",
    val displayEmail: String = "",
    val currentLanguage: String = ""
)
