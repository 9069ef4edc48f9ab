/*
 * Runs a payout to Depozitron in two steps and keeps all screen state in one DepozitronViewState
 * flow. On creation it loads the user's name, email and locale. initDepozitron sends the amount,
 * secret answer and transfer flag, then stores either a redirect URL or a list of locations plus
 * an access token. payoutDepozitron sends that stored token with a chosen location and fills in
 * success data, a maximum amount, a minimum amount or an error. Every change goes through
 * copy-based updates, and failures go through showError.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.depozitron

import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronData
import com.cydedor.data.repository.payment.depozitron.InitDepozitronParams
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronData
import com.cydedor.data.repository.payment.depozitron.PayoutDepozitronParams
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.usersettings.edituserinfo.info.get.WebUserInfoData
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.payment.depozitron.InitDepozitronUseCase
import com.cydedor.data.usecase.payment.depozitron.PayoutDepozitronUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase
import com.cydedor.exceptions.APIAuthenticationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The use cases cover user profile, account info, locale, session expiry and the two Depozitron
 * calls. The IO dispatcher is passed on to BaseViewModel, which runs the block and blockOnMain
 * lambdas.
 */
@HiltViewModel
class DepozitronViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getWebUserInfoUseCase: GetWebUserInfoUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val initDepozitronUseCase: InitDepozitronUseCase,
    private val payoutDepozitronUseCase: PayoutDepozitronUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher,
) : BaseViewModel(coroutineContext) {

    /**
     * Every write uses update, which applies the copy atomically, so callbacks that finish close
     * together do not overwrite each other's fields.
     */
    private val _depozitronViewState = MutableStateFlow(DepozitronViewState())

    /**
     * Both loads start when the ViewModel is created, so the name, email and language are filled
     * without the screen asking for them.
     */
    init {
        fetchUserData()
        getCurrentLanguage()
    }

    /**
     * Fills the displayed name and email from the stored user data.
     */
    private fun fetchUserData() {
        execute(
            block = {
                getUserDataUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The cast assumes the use case returns UserData on success; any other type
                    // throws ClassCastException.
                    val userData = result.data as UserData
                    _depozitronViewState.update { currentState ->
                        currentState.copy(
                            displayEmail = userData.email,
                            displayName = userData.displayName
                        )
                    }
                } else {
                    // On failure both fields are set to empty strings rather than left at their
                    // old values.
                    _depozitronViewState.update { currentState ->
                        currentState.copy(displayEmail = "", displayName = "")
                    }
                }
            }
        )
    }

    /**
     * Only toggles progressVisibility; the success branches and showError are what clear it again.
     */
    private fun setProgress(isInProgress: Boolean) {
        _depozitronViewState.update { currentState ->
            currentState.copy(progressVisibility = isInProgress)
        }
    }

    /**
     * An APIAuthenticationException does not set an error message or change progressVisibility; it
     * only starts the session-expiry use case. Any other case hides progress and shows messageRes,
     * or the generic error text when messageRes is null.
     */
    private fun showError(exception: Throwable? = null, messageRes: Int? = null) {
        if (exception is APIAuthenticationException) {
            execute(block = {
                sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
            })
        } else {
            _depozitronViewState.update { currentState ->
                currentState.copy(
                    progressVisibility = false,
                    error = messageRes
                        ?: StringResources.there_was_an_error_try_again
                )
            }
        }
    }

    // Resets the payout flow; keeps amountWithTax, progress, user info and locale.
    fun clearDepozitronData(isExit: Boolean = false) {
        // The arguments are positional, so they follow the parameter order of
        // DepozitronViewState's constructor; reordering that class changes which values are kept.
        // With isExit false the secret question survives, so a new attempt does not need to fetch
        // it again.
        _depozitronViewState.update { currentState ->
            currentState.copy(
                if (isExit) null else currentState.secretQuestion,
                null,
                null,
                null,
                null,
                currentState.maxAmountAllowed,
                null,
                null,
                null,
                currentState.progressVisibility,
                null,
                null,
                currentState.displayName,
                currentState.displayEmail,
                currentState.currentLanguage
            )
        }
    }

    /**
     * The empty errHandler swallows failures, so secretQuestion keeps its previous value and no
     * error is shown.
     */
    fun fetchSecretQuestion() {
        execute(
            errHandler = { },
            block = {
                getWebUserInfoUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val data = result.data as WebUserInfoData
                    _depozitronViewState.update { currentState ->
                        currentState.copy(secretQuestion = data.secretQuestion)
                    }
                }
            }
        )
    }

    /**
     * Also called from init; on failure currentLanguage stays unchanged.
     */
    fun getCurrentLanguage() {
        execute(
            block = {
                getLocaleCodeUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _depozitronViewState.update { currentState ->
                        currentState.copy(currentLanguage = result.data as String)
                    }
                }
            }
        )
    }

    /**
     * The upcast exposes the same flow under a read-only type, so callers can collect it but
     * cannot emit into it.
     */
    fun getDepozitronViewState() = _depozitronViewState as StateFlow<DepozitronViewState>

    /**
     * The first step, which must run before payoutDepozitron because it provides the access token
     * stored in state.
     */
    fun initDepozitron(
        payoutAmount: Double,
        secretAnswer: String,
        transferType: String?
    ) {
        // The transfer flag is true only for the exact string "DEPOZITRON_TRANSFER"; a null or any
        // other value sends false. Progress is switched on inside the block, before the request.
        execute(
            errHandler = { exception ->
                showError(exception)
            },
            block = {
                setProgress(isInProgress = true)
                initDepozitronUseCase.execute(
                    InitDepozitronParams(
                        amount = payoutAmount,
                        isTransfer = transferType == "DEPOZITRON_TRANSFER",
                        secretAnswer = secretAnswer
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val data = result.data as InitDepozitronData
                    // A non-empty URL takes priority: the message is not checked, and the state
                    // just gets the URL with progress hidden.
                    if (data.url.isNotEmpty()) {
                        _depozitronViewState.update { currentState ->
                            currentState.copy(depozitronUrl = data.url, progressVisibility = false)
                        }
                    } else {
                        // With no URL, the message decides the result. "ERROR_INVALID_SESSION"
                        // builds an authentication exception so it takes showError's
                        // session-expiry path. "SUCCESS" and "SECRET_ANSWER_MATCH" store the
                        // locations and token. A wrong answer or a bad amount shows its own text,
                        // and any other message shows the generic error.
                        when (data.message) {
                            "ERROR_INVALID_SESSION" ->
                                showError(exception = APIAuthenticationException(""))

                            "ERROR_INVALID_AMOUNT" ->
                                showError(messageRes = StringResources.incorrect_amount)

                            "SUCCESS", "SECRET_ANSWER_MATCH" ->
                                _depozitronViewState.update { currentState ->
                                    currentState.copy(

                                        depozitronLocations = data.locations.map {
                                            // Each returned location is copied field by field into
                                            // BusinessUnitLocationData for the location picker.
                                            BusinessUnitLocationData(
                                                id = it.id,
                                                city = it.city,
                                                address = it.address,
                                                name = it.name,
                                                description = it.description
                                            )
                                        },
                                        depozitronAccessToken = data.accessToken,
                                        progressVisibility = false
                                    )
                                }

                            "SECRET_ANSWER_NOT_MATCH" ->
                                showError(messageRes = StringResources.wrong_answer_to_secret_match)

                            else ->
                                showError()
                        }
                    }
                }
            }
        )
    }

    /**
     * The second step, which uses the access token saved by initDepozitron and the location the
     * user picked.
     */
    fun payoutDepozitron(
        locationId: Long,
        paymentMethod: PaymentMethodData?,
        payoutAmount: Double,
        currency: String
    ) {
        // A missing token is sent as an empty string. The amount is sent as the Double's text, for
        // example 150.0 becomes "150.0". documentTypeId is always "310".
        execute(
            errHandler = { exception ->
                showError(exception)
            },
            block = {
                setProgress(isInProgress = true)
                val depozitronToken = _depozitronViewState.value.depozitronAccessToken ?: ""
                payoutDepozitronUseCase.execute(
                    PayoutDepozitronParams(
                        locationId = locationId,
                        documentTypeId = "310",
                        amount = payoutAmount.toString(),
                        depozitronAccessToken = depozitronToken
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {

                    val data = result.data as PayoutDepozitronData
                    // On "SUCCESS" the amount text is amountWithTax parsed, formatted and followed
                    // by the currency. For example, "123.5" with "EUR" gives formatPayout(123.5)
                    // plus " EUR", while a null or unparsable value leaves only " EUR".
                    // placeOfPayout is the first location's name, or empty when there are none.
                    // "EXCESSIVE_AMOUNT" reuses the response's amountWithTax as maxAmountAllowed.
                    // "MIN_AMOUNT" takes the minimum from the paymentMethod argument, not from the
                    // response.
                    when (data.message) {
                        "ERROR_INVALID_SESSION" ->
                            showError(exception = APIAuthenticationException(""))

                        "SUCCESS" ->
                            _depozitronViewState.update { currentState ->
                                currentState.copy(
                                    depozitronSuccessData = DepozitronSuccessData(
                                        amount = "${
                                            data.amountWithTax?.toDoubleOrNull()?.formatPayout()
                                                ?: ""
                                        } $currency",
                                        placeOfPayout = if (data.locations.isNotEmpty()) data.locations[0].name else "",
                                        payoutCode = data.code
                                    ),
                                    progressVisibility = false
                                )
                            }

                        "SECRET_ANSWER_NOT_MATCH" ->
                            showError(messageRes = StringResources.wrong_answer_to_secret_match)

                        "EXCESSIVE_AMOUNT" ->
                            _depozitronViewState.update { currentState ->
                                currentState.copy(maxAmountAllowed = data.amountWithTax, progressVisibility = false)
                            }

                        "MIN_AMOUNT" ->
                            _depozitronViewState.update { currentState ->
                                currentState.copy(
                                    minBankAccountAmountAllowed = "${paymentMethod?.minPayoutAmount} $currency",
                                    progressVisibility = false
                                )
                            }

                        else ->
                            showError()
                    }
                }
            }
        )
    }
}
