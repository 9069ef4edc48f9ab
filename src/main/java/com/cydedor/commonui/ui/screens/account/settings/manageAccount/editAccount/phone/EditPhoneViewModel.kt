/*
 * Runs the phone-change screen by keeping one EditPhoneViewState in a StateFlow that the UI reads
 * and every method changes through copy. On creation it loads the current number and the prefix
 * rules. validatePhone checks the typed number against those rules and then sends a verification
 * SMS. A reply of "OK" opens the OTP dialog, and sendOtpCode then submits the code to activate the
 * new number. Other replies are shown as translated error messages, and authentication failures
 * run the session-expired use case instead.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.phone

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount.InputError
import com.cydedor.commonui.ui.utils.getTranslation
import com.cydedor.commonui.ui.utils.isPhoneValid
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.registration.SmsMessagePurpose
import com.cydedor.data.repository.registration.data.SendVerificationSmsParams
import com.cydedor.data.repository.usersettings.edituserinfo.phone.ActivateEditedPhoneParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.ActivateEditedPhoneUseCase
import com.cydedor.data.usecase.usersettings.edit.GetEditPhoneDataUseCase
import com.cydedor.data.usecase.usersettings.edit.SendVerificationSmsEditPhoneUseCase
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * Hilt supplies the use cases and the IO-qualified dispatcher, and that dispatcher is passed to
 * BaseViewModel, whose execute every request here goes through.
 */
@HiltViewModel
class EditPhoneViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getEditPhoneDataUseCase: GetEditPhoneDataUseCase,
    private val sendVerificationSmsUseCase: SendVerificationSmsEditPhoneUseCase,
    private val activateEditedPhoneUseCase: ActivateEditedPhoneUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The only writable copy of the screen state; every change goes through update with copy, so
     * fields not named in a given copy keep their values.
     */
    private val _editPhoneViewState: MutableStateFlow<EditPhoneViewState> =
        MutableStateFlow(
            EditPhoneViewState()
        )
    /**
     * Exposes the state as read-only, so code outside the class cannot write to it.
     */
    internal val editPhoneViewState: StateFlow<EditPhoneViewState>
        get() = _editPhoneViewState

    init {
        // Runs at construction so the prefix rules and current number are in state before
        // validatePhone reads them; until that load succeeds, validation uses the defaults of
        // EditPhoneViewState.
        getEditPhoneData()
    }

    private fun activateChangedPhone(otpCodeFromUi: String) {
        // The activation counts as done only when it succeeds and its data is exactly "OK". Any
        // other successful payload is treated as a status key to translate, and the OTP dialog
        // closes either way.
        execute(
            block = {
                val params = ActivateEditedPhoneParams(
                    otp = otpCodeFromUi
                )
                activateEditedPhoneUseCase.execute(params)
            },
            blockOnMain = { result ->
                if (result.isSuccess && result.data == "OK") {
                    // Clears any earlier error and sets the success message, which stays until
                    // clearEditPhoneSuccess removes it.
                    _editPhoneViewState.update {
                        it.copy(
                            errorRes = null,
                            inProgress = false,
                            successMessage = StringResources.otp_phone_successfully_changed,
                            showEnterOtpDialog = false
                        )
                    }
                } else if (result.isSuccess) {
                    // A null payload is passed to getTranslation as an empty string.
                    _editPhoneViewState.update {
                        it.copy(
                            errorRes = getTranslation(result.data ?: ""),
                            inProgress = false,
                            showEnterOtpDialog = false
                        )
                    }
                } else {
                    // The request failed, so the error decides between ending the session and
                    // showing the generic retry message.
                    handlePotentialApiAuthenticationException(result.error)
                }
            }
        )
    }

    private fun handlePotentialApiAuthenticationException(error: UIError?) {
        // Only a NetworkError of type API_AUTHENTICATION ends the session. Any other error,
        // including null, shows the generic retry message.
        if (error is UIError.NetworkError && error.errorType == NetworkErrorType.API_AUTHENTICATION) {
            // Only loading is cleared here; no error message is set because the session-expired
            // flow takes over.
            _editPhoneViewState.update {
                it.copy(
                    inProgress = false
                )
            }
            handleSessionExpired()
        } else {
            _editPhoneViewState.update {
                it.copy(
                    errorRes = StringResources.there_was_an_error_try_again,
                    inProgress = false
                )
            }
        }
    }

    private fun handleSessionExpired() {
        // The two flags are passed as they stand, and the result is not handled here.
        execute(
            block = {
                sessionExpiredUseCase.execute(
                    SessionExpiredParams(
                        false,
                        true
                    )
                )
            }
        )
    }

    /**
     * Callers must have already set inProgress, as validatePhone does, because every outcome below
     * clears it. The phone argument is the local part only: with a calling prefix of "+385" and
     * phone "911234567", the SMS goes to "+385911234567".
     */
    private fun sendSms(phone: String) {
        execute(
            errHandler = { exception ->
                if (exception is APIAuthenticationException) {
                    // Runs the same session-expired call as handleSessionExpired, in its own
                    // execute.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(
                                    false,
                                    true
                                )
                            )
                        }
                    )
                    // Clears loading without an error message, matching
                    // handlePotentialApiAuthenticationException.
                    _editPhoneViewState.update { uiState ->
                        uiState.copy(
                            inProgress = false
                        )
                    }
                } else {
                    _editPhoneViewState.update {
                        // The API error body is JSON whose "status" is the key to translate
                        val errorMessage = (exception as? APIException)?.code?.let { responseString ->
                            runCatching {
                                // For example, a code of {"status":"X"} yields "X", which is then
                                // passed to getTranslation.
                                val responseJObj = JSONObject(responseString)
                                // A body that is not JSON, or has no "status", yields null here.
                                responseJObj.getString("status")
                            }.getOrNull()
                        }
                        // When there is no status to translate, the generic retry message is
                        // shown and loading is cleared.
                        errorMessage?.let { status ->
                            it.copy(
                                errorRes = getTranslation(status),
                                inProgress = false
                            )
                        } ?: it.copy(
                            errorRes = StringResources.there_was_an_error_try_again,
                            inProgress = false
                        )
                    }
                }
            },
            block = {
                val params = SendVerificationSmsParams(
                    phone = _editPhoneViewState.value.callingNumberPrefix + phone,
                    smsMessagePurpose = SmsMessagePurpose.PHONE_NUMBER_CHANGE.code
                )
                sendVerificationSmsUseCase.execute(params)
            },
            blockOnMain = { result ->
                _editPhoneViewState.update {
                    // Only the payload is checked here, not isSuccess, so any value other than
                    // "OK", including null, becomes a translated error and the OTP dialog stays
                    // closed.
                    if (result.data == "OK") {
                        it.copy(
                            errorRes = null,
                            inProgress = false,
                            showEnterOtpDialog = true
                        )
                    } else {
                        it.copy(
                            errorRes = getTranslation(result.data ?: ""),
                            inProgress = false
                        )
                    }
                }
            }
        )
    }

    /**
     * Clears both the message error and the per-field errors map.
     */
    fun clearEditPhoneError() {
        _editPhoneViewState.update {
            it.copy(
                errorRes = null,
                errors = mapOf()
            )
        }
    }

    /**
     * Call this after the success message has been shown, or it stays in state.
     */
    fun clearEditPhoneSuccess() {
        _editPhoneViewState.update {
            it.copy(
                successMessage = null
            )
        }
    }

    /**
     * Closes the OTP dialog without changing any error or progress fields.
     */
    fun clearShowSmsDialog() {
        _editPhoneViewState.update {
            it.copy(
                showEnterOtpDialog = false
            )
        }
    }

    /**
     * Also public, so the UI can load the data again.
     */
    fun getEditPhoneData() {
        execute(
            block = {
                getEditPhoneDataUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _editPhoneViewState.update {
                        // The stored number is split back into prefix and local part so the input
                        // shows only the local part.
                        val callingPrefix = result.data.callingNumberPrefix
                        val lcPhoneNumber = result.data.lcMemberData.loyaltyClub?.phoneNumber
                        val phoneValue = if (lcPhoneNumber != null && lcPhoneNumber.startsWith(callingPrefix)) {
                            // For example, prefix "+385" and stored "+385911234567" give
                            // "911234567"; a missing number, or one without that prefix, gives an
                            // empty input.
                            lcPhoneNumber.substring(callingPrefix.length)
                        } else {
                            ""
                        }
                        // phone and oldPhone start out equal, so the loaded number is also kept
                        // apart from later edits to phone.
                        it.copy(
                            phone = phoneValue,
                            oldPhone = phoneValue,
                            callingNumberPrefix = result.data.callingNumberPrefix,
                            checkingNumPref = result.data.checkingNumPref,
                            checkingNumPrefWithZero = result.data.checkingNumPrefWithZero
                        )
                    }
                } else {
                    // A failed load goes through the same authentication check as the other
                    // requests.
                    handlePotentialApiAuthenticationException(result.error)
                }
            }
        )
    }

    fun sendOtpCode(otpCode: String) {
        // The OTP is passed on unchecked, and inProgress is not set before the request.
        activateChangedPhone(otpCode)
    }

    fun setPhoneValue(phone: String) {
            // Stores the text only; no validation happens until validatePhone is called.
            _editPhoneViewState.update {
                it.copy(
                    phone = phone
                )
            }
    }

    fun validatePhone(phone: String) {
        // Checks the local part against the prefix rules loaded by getEditPhoneData.
        val phoneIsValid = isPhoneValid(
            phone,
            numPref = _editPhoneViewState.value.checkingNumPref,
            numPrefWithZero = _editPhoneViewState.value.checkingNumPrefWithZero
        )
        if (!phoneIsValid) {
            // Replaces the whole errors map with one phone_not_valid entry under
            // CHANGE_PHONE_ERROR_KEY, and no SMS is sent.
            _editPhoneViewState.update {
                it.copy(
                    errors = mutableMapOf<String, List<InputError>>().apply {
                        put(
                            CHANGE_PHONE_ERROR_KEY,
                            listOf(
                                InputError(
                                    message = StringResources.phone_not_valid
                                )
                            )
                        )
                    }
                )
            }
            return
        }
        // Clears field errors and starts loading before the request is made, so sendSms and its
        // handlers can clear it in every outcome.
        _editPhoneViewState.update {
            it.copy(
                errors = mapOf(),
                inProgress = true
            )
        }
        sendSms(phone)
    }

    companion object {

        /**
         * Key in the errors map under which the phone field's validation error is stored.
         */
        const val CHANGE_PHONE_ERROR_KEY = "CHANGE_PHONE_ERROR_KEY"

    }
}
