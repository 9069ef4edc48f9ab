/*
 * Holds the state of an email-change form and submits it. The form is prefilled from the user's
 * stored data at construction, and setEmail and setUserPassword record typed input. validateFields
 * checks both inputs and sends the change request only when no check fails. Every outcome is
 * written into one EditEmailViewState that callers observe through editEmailState and reset with
 * clearEditEmailMessages: a success message, a translated status error, a generic error or a
 * session expiry.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.email

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.isEmailValid
import com.cydedor.commonui.ui.utils.passwordContainCapitalSpecial
import com.cydedor.commonui.ui.utils.passwordContainSmallNumber
import com.cydedor.commonui.ui.utils.passwordCount
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.usersettings.edituserinfo.email.EditEmailParams
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.EditEmailUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditEmailViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val editEmailUseCase: EditEmailUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {


    /**
     * Single source of truth for the form; every method changes it only through update with copy,
     * so fields a method does not name keep their previous values.
     */
    private val _editEmailViewState = MutableStateFlow(EditEmailViewState())


    init {
        getUserEmail()
    }


    /**
     * Sends email and password together; only validateFields calls this, after its checks pass.
     */
    private fun editEmail(email: String, password: String) {
        val params = EditEmailParams(
            password = password,
            email = email
        )

        execute(
            block = { editEmailUseCase.execute(param = params) },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // A successful call can still carry a rejection: only the status "OK" counts
                    // as accepted and yields the activation-link message.
                    if (result.data.status == "OK") {
                        _editEmailViewState.update {
                            it.copy(
                                inProgress = false,
                                successMessage = StringResources.we_sent_you_activation_link_on_email,
                            )
                        }
                    } else {
                        // Any other status string is turned into a message resource by
                        // getTranslation and shown as the error.
                        _editEmailViewState.update {
                            it.copy(
                                inProgress = false,
                                errorMessageRes = getTranslation(result.data.status),
                            )
                        }
                    }
                } else {
                    handlePotentialApiAuthenticationException(result.error)
                }
            })
    }

    private fun handlePotentialApiAuthenticationException(error: UIError) {
        // Only an API authentication network error is treated as an expired session; every other
        // failure, including other network error types, shows the generic retry message.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            _editEmailViewState.update {
                it.copy(
                    inProgress = false
                )
            }
            // No error message is set on this path; handleSessionExpired is called instead.
            handleSessionExpired()
        } else {
            _editEmailViewState.update {
                it.copy(
                    inProgress = false,
                    errorMessageRes = StringResources.there_was_an_error_try_again
                )
            }
        }
    }

    private fun handleSessionExpired() {
        // Requests re-authentication without logging the user out.
        val params = SessionExpiredParams(
            isLogout = false,
            shouldTriggerAuthentication = true
        )

        execute(
            block = { sessionExpiredUseCase.execute(params) }
        )
    }

    /**
     * Leaves input, progress and field errors untouched, so a shown message can be dismissed
     * without losing the form.
     */
    fun clearEditEmailMessages() {
        _editEmailViewState.update {
            it.copy(
                errorMessage = null, errorMessageRes = null, successMessage = null
            )
        }
    }

    internal val editEmailState: StateFlow<EditEmailViewState>
        get() = _editEmailViewState

    /**
     * Prefills newEmail with the stored email; on failure the field keeps its current value, which
     * is empty before any input.
     */
    fun getUserEmail() {
        execute(
            block = {
                getUserDataUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editEmailViewState.update {
                        it.copy(
                            newEmail = result.data.email
                        )
                    }
                }
            }
        )
    }

    fun setEmail(newEmailValue: String) {
        _editEmailViewState.update {
            it.copy(
                newEmail = newEmailValue
            )
        }
    }

    fun setUserPassword(password: String) {
        _editEmailViewState.update {
            it.copy(
                userPassword = password
            )
        }
    }

    /**
     * Builds a map from field key to errors, stores it in state on every call, and calls editEmail
     * only when no entry holds an error flagged true.
     */
    fun validateFields(email: String, password: String) {
        val errors = mutableMapOf<String, List<InputError>>()

        if (!isEmailValid(email)) {
            // The email key is present only when the format check fails.
            errors["EDIT_EMAIL_ERROR_KEY"] = listOf(
                InputError(
                    error = !isEmailValid(email),
                    message = StringResources.email_must_be_valid_email_format
                )
            )
        } else errors.remove("EDIT_EMAIL_ERROR_KEY")

        val passwordValidationList = mutableListOf<InputError>()

        // The three password rules are checked in this order and only the first failing one is
        // reported; a password lacking a capital letter yields only password_capital_special, even
        // if it is also too short.
        if (!passwordContainCapitalSpecial(password)) {
            passwordValidationList.add(
                InputError(
                    error = !passwordContainCapitalSpecial(password),
                    message = StringResources.password_capital_special
                )
            )
            //password must contain special and capital error
        } else if (!passwordContainSmallNumber(password)) {
            passwordValidationList.add(
                InputError(
                    error = !passwordContainSmallNumber(password),
                    message = StringResources.password_small_number
                )
            )
            //password must contain small letter and number
        } else if (!passwordCount(password)) {
            passwordValidationList.add(
                InputError(
                    error = !passwordCount(password),
                    message = StringResources.password_length
                )
            )
            //password length check
        } else {
            passwordValidationList.clear()
        }
        // The password key is always present, holding an empty list when all rules pass.
        errors["EDIT_EMAIL_PASSWORD_ERROR_KEY"] =
            passwordValidationList

        // An empty list has no element with error true, so a passing password drops out here; with
        // a valid email the result is empty and the request is sent.
        val errorsWithErrorValue =
            errors.filter { (_, value) -> value.any { it.error } }

        if (errorsWithErrorValue.isEmpty()) {
            //call endpoint
            editEmail(email, password)
        }

        // Runs after editEmail is started, so the errors from this call are stored whether or not
        // the request was sent.
        _editEmailViewState.update {
            it.copy(
                errors = errors
            )
        }
    }

}
