/*
 * Drives the screen for changing the user's bank account. fetchData loads the current user info
 * into one state flow. validateBankAccount checks the typed value and either records an input
 * error or sends an update. A shared handler turns failed calls into a generic message or a
 * session-expiry request. The user info cached by fetchData is reused to build the update, so a
 * successful fetch is expected before an edit.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.bankAccount

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.isValidBankAccount
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserInfoParams
import com.cydedor.data.repository.usersettings.edituserinfo.info.edit.EditWebUserLoyaltyClubParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.EditWebUserInfoUseCase
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
internal class EditBankAccountViewModel @Inject constructor(
    private val getWebUserInfoUseCase: GetWebUserInfoUseCase,
    private val editWebUserInfoUseCase: EditWebUserInfoUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    /**
     * The screen's only mutable state. Every method changes it through update with copy, so fields
     * not named in a copy keep their previous values.
     */
    private val _editBankAccountViewState = MutableStateFlow(EditBankAccountViewState())

    internal val editBankAccountViewState: StateFlow<EditBankAccountViewState>
        get() = _editBankAccountViewState

    fun fetchData() {
        execute(
            block = { getWebUserInfoUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A missing loyalty club or bank account gives an empty string. The full data
                    // is kept because editBankAccount rebuilds its request from it.
                    val data = result.data
                    _editBankAccountViewState.update {
                        it.copy(
                            bankAccount = data?.loyaltyClub?.bankAccount ?: "",
                            userInfoData = data,
                            initialProgress = false,
                        )
                    }
                } else {
                    // On failure initialProgress is cleared as well, so the loading overlay goes away.
                    _editBankAccountViewState.update { it.copy(initialProgress = false) }
                    handlePotentialApiAuthenticationException(result.error)
                }
            },
        )
    }

    private fun editBankAccount(bankAccount: String) {
        _editBankAccountViewState.update {
            // inProgress is raised before the request and lowered in each result branch below or
            // in the error handler.
            it.copy(inProgress = true)
        }
        // Every field except bankAccount is copied from the cached user info, so the request
        // resends the current values and only the bank account changes. If no user info was
        // loaded, those fields are sent as null.
        execute(
            block = {
                val userInfoData = _editBankAccountViewState.value.userInfoData

                val editWebUserInfoParams = EditWebUserInfoParams(
                    firstName = userInfoData?.firstName,
                    lastName = userInfoData?.lastName,
                    loyaltyClub = EditWebUserLoyaltyClubParams(
                        residenceCity = userInfoData?.loyaltyClub?.residenceCity,
                        residenceState = userInfoData?.loyaltyClub?.residenceState,
                        identityCardNumber = userInfoData?.loyaltyClub?.identityCardNumber,
                        citizenship = userInfoData?.loyaltyClub?.citizenship,
                        bankAccount = bankAccount,
                        residenceAddress = userInfoData?.loyaltyClub?.residenceAddress,
                    ),
                )

                editWebUserInfoUseCase.execute(editWebUserInfoParams)
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A successful call can still carry status false. Then successMessage is null
                    // and errorRes holds the translation of failureCause; with status true it is
                    // the other way round.
                    val data = result.data
                    _editBankAccountViewState.update {
                        it.copy(
                            successMessage = if (data.status) {
                                StringResources.you_successfully_changed_your_data
                            } else {
                                null
                            },
                            errorRes = if (data.status) null else getTranslation(data.failureCause),
                            inProgress = false,
                        )
                    }
                } else {
                    handlePotentialApiAuthenticationException(result.error)
                }
            },
        )
    }

    /**
     * Only a NetworkError of type API_AUTHENTICATION leads to session expiry, and then no error
     * message is set. Any other error shows the generic retry message. Both paths clear
     * inProgress.
     */
    private fun handlePotentialApiAuthenticationException(error: UIError) {
        if (error is UIError.NetworkError) {
            if (error.errorType == NetworkErrorType.API_AUTHENTICATION) {
                _editBankAccountViewState.update {
                    it.copy(inProgress = false)
                }
                handleSessionExpired()
                // Returning here keeps the generic error below from also being shown.
                return
            }
        }
        _editBankAccountViewState.update {
            it.copy(
                errorRes = StringResources.there_was_an_error_try_again,
                inProgress = false,
            )
        }
    }

    /**
     * Requests re-authentication without logging out. No blockOnMain is passed, so the result is
     * not handled here.
     */
    private fun handleSessionExpired() {
        execute(
            block = {
                sessionExpiredUseCase.execute(
                    SessionExpiredParams(
                        isLogout = false,
                        shouldTriggerAuthentication = true,
                    ),
                )
            },
        )
    }

    /**
     * The map has a single key, and the filter drops it when the value passes, so errors is either
     * empty or holds that key. Example: if isValidBankAccount returns false, error is true, the
     * entry stays, errors is stored and no request is sent.
     */
    fun validateBankAccount(bankAccount: String) {
        // Keep only the keys that have at least one active error
        val errors = mapOf(
            "CHANGE_BANK_ACCOUNT_ERROR_KEY" to listOf(
                InputError(
                    error = !isValidBankAccount(bankAccount),
                    message = StringResources.bank_account_error_input,
                ),
            ),
        ).filter { entry -> entry.value.any { it.error } }
        if (errors.isNotEmpty()) {
            _editBankAccountViewState.update { it.copy(errors = errors) }
        } else {
            editBankAccount(bankAccount)
        }
    }

    /**
     * Clears only errors, messages and inProgress. bankAccount, userInfoData and initialProgress
     * are kept.
     */
    fun clearEditBankAccountViewState() {
        _editBankAccountViewState.update {
            it.copy(
                errors = emptyMap(),
                inProgress = false,
                successMessage = null,
                errorRes = null,
            )
        }
    }
}
