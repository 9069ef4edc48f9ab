/*
 * Holds the state behind the payout screens and runs each network call through the base class's
 * execute helper, handling results in the blockOnMain callbacks by folding them into one
 * PayoutViewState flow. On creation it loads the market flag, the locale code and the legal
 * configuration; the screens then call the fetch methods for business units, payment methods, the
 * stored bank account and the secret question. Two payout paths, a business-unit cash reservation
 * and a bank transfer, turn on the progress flag, send the request and map the returned
 * withdrawalStatus onto reservationState or bankTransferState. Not-verified and wrong-answer
 * outcomes go to shared dialog and error fields instead. Thrown errors pass through handleError
 * and failed results through handleUiError, and both clear the progress flag.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout

import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.BankTransferViewState
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.MoneyReservationState
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.PayoutViewState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.bankaccount.BankPayoutParams
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationParams
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodsParams
import com.cydedor.data.repository.payment.paymentmethods.PaymentType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.LegalConfigData
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.payment.BusinessUnitReservationUseCase
import com.cydedor.data.usecase.payment.GetBusinessUnitsUseCase
import com.cydedor.data.usecase.payment.GetPaymentMethodsUseCase
import com.cydedor.data.usecase.payment.bankaccount.BankPayoutUseCase
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountParams
import com.cydedor.data.usecase.payment.bankaccount.ConfirmBankAccountUseCase
import com.cydedor.data.usecase.remoteConfig.GetLegalConfigUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.data.usecase.usersettings.edit.GetLcMemberDataUseCase
import com.cydedor.data.usecase.usersettings.edit.GetWebUserInfoUseCase
import com.cydedor.data.usecase.util.IsRomaniaMarketUseCase
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt injects every dependency. coroutineDispatcher is passed to BaseViewModel and not stored, so
 * the use cases are only reached through execute.
 */
@HiltViewModel
class PayoutViewModel @Inject constructor(
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val getLcMemberDataUseCase: GetLcMemberDataUseCase,
    private val getBusinessUnitsUseCase: GetBusinessUnitsUseCase,
    private val businessUnitReservationUseCase: BusinessUnitReservationUseCase,
    private val confirmBankAccountUseCase: ConfirmBankAccountUseCase,
    private val getWebUserInfoUseCase: GetWebUserInfoUseCase,
    private val bankPayoutUseCase: BankPayoutUseCase,
    private val isRomaniaMarketUseCase: IsRomaniaMarketUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getLegalConfigUseCase: GetLegalConfigUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * The single mutable state for the payout screens. Every change goes through update, which
     * re-applies its lambda against the latest value, so two callbacks that change different
     * fields do not overwrite each other's results.
     */
    private val _payoutViewState: MutableStateFlow<PayoutViewState> =
        MutableStateFlow(PayoutViewState())
    /**
     * Read-only view for the UI. Callers can collect it but can only change it through the public
     * methods below.
     */
    val payoutViewState: StateFlow<PayoutViewState> get() = _payoutViewState

    /**
     * Starts empty and changes only when getLocaleCode succeeds. A failed lookup leaves the
     * previous value in place.
     */
    private val _currentLanguageState = MutableStateFlow("")
    val currentLanguageState: StateFlow<String> get() = _currentLanguageState

    /**
     * Stays null until fetchLegalConfigData succeeds, so collectors must handle the null case.
     */
    private val _legalConfigData = MutableStateFlow<LegalConfigData?>(null)
    val legalConfigData: StateFlow<LegalConfigData?> get() = _legalConfigData

    /**
     * Starts three independent loads. None of them uses another's result, and each writes to its
     * own field.
     */
    init {
        fetchIsGermania()
        getLocaleCode()
        fetchLegalConfigData()
    }

    /**
     * Writes isRomania only on success. On failure the field keeps PayoutViewState's default, and
     * isRomania() returns that default in the reservation decision tree.
     */
    private fun fetchIsGermania() {
        execute(block = {
            isRomaniaMarketUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess) {
                _payoutViewState.update { updateState ->
                    updateState.copy(isRomania = it.data)
                }
            }
        })
    }

    /**
     * Keeps only letters and digits, so spaces, dashes and other separators typed by the user are
     * dropped. For example, "AB12 34-56" becomes "AB123456". Only transferMoneyToAccount applies
     * this; confirmBankAccount sends the stored value as typed.
     */
    private fun formatAccountNumber(number: String): String {
        return number.filter { it.isLetterOrDigit() }
    }

    /**
     * counter counts retries. Only thrown APIExceptions trigger a retry, and each retry is a fresh
     * execute call with counter increased by one.
     */
    fun getBusinessUnits(counter: Int = 0) {
        execute(errHandler = {
            when (it) {
                is APIException -> {
                    // Trace: a first call with counter 0 that keeps failing retries with 1, 2 and
                    // 3. At 3 the check fails, so there are four attempts in total, and the last
                    // APIException leaves the state untouched with no error shown.
                    if (counter < 3) {
                        getBusinessUnits(counter + 1)
                    }
                }

                else -> {
                    // Any other throwable is not retried. It goes straight to the generic error
                    // handling, which hides progress and may end the session.
                    handleError(it)
                }
            }
        }, block = {
            getBusinessUnitsUseCase.execute(false)
        }, blockOnMain = {
            if (it.isSuccess) {
                _payoutViewState.update { viewState ->
                    viewState.copy(businessUnits = it.data)
                }
            } else {
                // A returned failure, unlike a thrown APIException, is not retried. It is logged
                // and shown through handleUiError.
                handleUiError(it.error as UIError)
            }
        })
    }

    /**
     * Stores the locale code for the screens to read. There is no error branch, so a failure
     * changes nothing.
     */
    private fun getLocaleCode() {
        execute(block = {
            getLocaleCodeUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess) {
                _currentLanguageState.update { _ -> it.data }
            }
        })
    }

    /**
     * Handles throwables passed to errHandler. Every branch turns progress off. Called with no
     * argument (null), none of the type checks match, so the generic error message is shown.
     */
    private fun handleError(error: Throwable? = null) {
        // APIAuthenticationException is checked first, so it wins if it is also an APIException.
        when (error) {
            is APIAuthenticationException -> {
                // Starts the session-expired use case with no result callback. The state change
                // below happens immediately, without waiting for it, and sets no error message.
                execute(block = {
                    sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
                })
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        progressVisibility = false
                    )
                }
            }

            is APIException -> {
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        progressVisibility = false,
                        showErrorState = R.string.there_was_an_error_try_again
                    )
                }
            }

            else -> {
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        progressVisibility = false,
                        showErrorState = R.string.there_was_an_error_try_again
                    )
                }
            }
        }
    }

    /**
     * Handles failed results returned by the use cases. It is used by the reservation and bank
     * transfer paths, and also by getBusinessUnits, confirmBankAccount and fetchSecretQuestion. So
     * a failed secret-question or business-unit load is also logged as a payout failure.
     */
    private fun handleUiError(error: UIError) {
        // Logs under the same key that the errHandlers of the two payout paths use. Here the
        // attribute is the UIError's message rather than a throwable's.
        MetricEmitter.logMetricEvent(
            MetricEvent.Builder().key("payout_failed")
                .withAttribute("Error", error.errorMessage)
        )
        // Turning progress off before branching means the authentication branch, which only
        // triggers the session-expired call, also leaves no spinner behind.
        setProgressVisibility(false)
        when (error) {
            is UIError.NetworkError -> {
                when (error.errorType) {
                    // An authentication error expires the session. Loading is cleared before this
                    // branch runs.
                    NetworkErrorType.API_AUTHENTICATION -> {
                        execute(block = {
                            sessionExpiredUseCase.execute(SessionExpiredParams(false, true))
                        })
                    }

                    else -> {
                        _payoutViewState.update { payoutVS ->
                            payoutVS.copy(
                                showErrorState = R.string.there_was_an_error_try_again
                            )
                        }
                    }
                }
            }

            else -> {
                // Any UIError that is not a network error gets the same generic message as a
                // non-authentication network error.
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        showErrorState = R.string.there_was_an_error_try_again
                    )
                }
            }
        }
    }

    /**
     * Reads the current snapshot rather than waiting. Before fetchIsGermania has stored a value,
     * and after resetPayoutViewState, this returns PayoutViewState's default, because nothing
     * fetches the flag again after init.
     */
    private fun isRomania() = payoutViewState.value.isRomania

    /**
     * Unlike resetBankAccountState, this also empties the typed account number. A later
     * confirmBankAccount would then send an empty value unless updateBankAccount or
     * fetchBankAccount fills it again.
     */
    fun clearBankAccountData() {
        _payoutViewState.update {
            it.copy(
                bankTransferState = null,
                accountNumberState = "",
            )
        }
    }

    /**
     * Also drops the minimum-amount message that transferMoneyToAccount sets, so one dismiss
     * action clears both kinds of error.
     */
    fun clearErrorState() {
        _payoutViewState.update {
            it.copy(
                showErrorState = null,
                minBankAccountAmountAllowed = null
            )
        }
    }

    /**
     * Sends the account number held in accountNumberState when the block runs, unformatted. Thrown
     * errors go to handleError and failed results to handleUiError.
     */
    fun confirmBankAccount() {
        execute(errHandler = { handleError(it) },
            block = {
                confirmBankAccountUseCase.execute(
                    ConfirmBankAccountParams(
                        bankAccount = payoutViewState.value.accountNumberState
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    // Only the exact status "OK" counts as confirmed. Any other status, including
                    // a differently cased one, shows the generic error. Both outcomes close the
                    // not-verified dialog and hide progress.
                    _payoutViewState.update { payoutVS ->
                        when (it.data.status) {
                            "OK" -> {
                                payoutVS.copy(
                                    progressVisibility = false,
                                    showNotVerifiedDialog = false,
                                )
                            }

                            else -> {
                                payoutVS.copy(
                                    progressVisibility = false,
                                    showErrorState = R.string.there_was_an_error_try_again,
                                    showNotVerifiedDialog = false
                                )
                            }
                        }
                    }
                } else {
                    // A failed result leaves showNotVerifiedDialog as it was, because only the
                    // success branch resets it.
                    handleUiError(it.error as UIError)
                }
            })
    }

    /**
     * Prefills the bank account from the loyalty club member data.
     */
    fun fetchBankAccount() {
        execute(errHandler = {
            // Errors are ignored here
        }, block = {
            getLcMemberDataUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess) {
                // Overwrites whatever the user has typed. A missing loyaltyClub or bankAccount
                // stores an empty string.
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        accountNumberState = it.data.loyaltyClub?.bankAccount ?: "",
                    )
                }
            }
        })
    }

    /**
     * Stores the secret question to show before a payout. A successful result with null data
     * stores null, and a failed result goes through handleUiError.
     */
    fun fetchSecretQuestion() {
        execute(block = {
            getWebUserInfoUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess) {
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(secretQuestion = it.data?.secretQuestion)
                }
            } else {
                handleUiError(it.error as UIError)
            }
        })
    }

    /**
     * Loads the payout payment methods. The stored fullPaymentData later supplies the currency for
     * the SUM_OF_PAYOUTS_EXCEEDED reservation state, so that state shows the currency from the
     * most recent load.
     */
    fun getPayoutPaymentMethods() {
        execute(errHandler = { handleError(it) },
            block = {
                getPaymentMethodsUseCase.execute(PaymentMethodsParams(PaymentType.PAYOUT))
            },
            blockOnMain = {
                _payoutViewState.update { payoutVS ->
                    payoutVS.copy(
                        fullPaymentData = it.data,
                    )
                }
            })
    }

    /**
     * Reserves cash at a business unit. It turns progress on, clears the previous reservation
     * result and sends the request. It then turns the response's withdrawalStatus, the requested
     * amount and several limits from the response into exactly one of the MoneyReservationState
     * variants, or into the not-verified dialog or the wrong-answer error.
     */
    fun makeBusinessUnitReservation(
        amount: Double,
        unitId: Long,
        confirmedTerms: Boolean,
        secretQuestionAnswer: String?,
    ) {
        // Progress stays on until a result branch, handleError or handleUiError turns it off.
        setProgressVisibility(true)

        // Clearing first means the UI never shows the previous attempt's result while the new
        // request is running. It also means the not-verified and wrong-answer outcomes leave
        // reservationState null.
        resetReservationState()
        // Logs the throwable's message, or "-" when it has none, before the shared handling hides
        // progress and shows an error.
        execute(errHandler = {
            MetricEmitter.logMetricEvent(
                MetricEvent.Builder().key("payout_failed")
                    .withAttribute("Error", it.message ?: "-")
            )
            handleError(it)
        },
            block = {
                businessUnitReservationUseCase.execute(
                    MoneyReservationParams(
                        amount= amount,
                        sumUniqueId = unitId,
                        secretAnswer = secretQuestionAnswer,
                        acceptedPayoutForNextDay = confirmedTerms
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    // Inside this block, bare names such as withdrawalStatus, payoutLimit and
                    // message refer to the response data, and this refers to the response itself.
                    with(it.data) {
                        when (withdrawalStatus) {
                            "LC_MEMBER_NOT_VERIFIED" -> {
                                // All three not-verified statuses behave the same: they hide
                                // progress and open the not-verified dialog.
                                showNotVerifiedDialog(true)
                            }

                            "STILL_NOT_VERIFIED" -> {
                                showNotVerifiedDialog(true)
                            }

                            "NOT_VERIFIED" -> {
                                showNotVerifiedDialog(true)
                            }

                            "SECRET_ANSWER_NOT_MATCH" -> {
                                // A wrong answer shows its own message and keeps reservationState
                                // null, so the user can retry with a new answer.
                                _payoutViewState.update { payoutVS ->
                                    payoutVS.copy(
                                        progressVisibility = false,
                                        showErrorState = R.string.wrong_answer_to_secret_match
                                    )
                                }
                            }

                            else -> {
                                // Branches are tried top to bottom, and the first match wins.
                                // Progress is always turned off here, including in the final
                                // empty-state fallback.
                                _payoutViewState.update { state ->
                                    state.copy(
                                        reservationState = when {
                                            // The requested amount is kept next to the response so
                                            // the UI can show both.
                                            withdrawalStatus == "DAILY_PAYOUT_LIMIT_REACHED" -> MoneyReservationState(
                                                response = this,
                                                amount = amount
                                            )

                                            // Handles a payout limit only when payoutLimit is
                                            // positive. With a zero or negative limit, the status
                                            // falls through to the later PAYOUT_LIMIT_REACHED
                                            // branch, which passes reservationLimit instead.
                                            withdrawalStatus == "PAYOUT_LIMIT_REACHED" && payoutLimit > 0.0 -> {
                                                when {
                                                    // Romania example with daily limit 300,
                                                    // active-reservations limit 1000 and payout limit
                                                    // 200. An amount of 500 exceeds the daily limit but
                                                    // not 1000, and 300 > 200, so the result is showDL.
                                                    // With an active limit of 400, the same 500 would
                                                    // give showLPML.
                                                    isRomania() -> {
                                                        when {
                                                            // When the amount is over the daily reservation
                                                            // limit, the variant depends on the amount against
                                                            // the active-reservations limit, then on the daily
                                                            // limit against the payout limit.
                                                            amount > reservationDailyLimit -> {
                                                                when {
                                                                    amount > activeReservationsLimit -> MoneyReservationState(
                                                                        showLPML = this
                                                                    )

                                                                    reservationDailyLimit > payoutLimit -> MoneyReservationState(
                                                                        showDL = this
                                                                    )

                                                                    else -> MoneyReservationState(
                                                                        showLPML = this
                                                                    )
                                                                }
                                                            }

                                                            // Example: an amount of 150 with payout limit 100
                                                            // and active limit 120 gives showML. With an active
                                                            // limit of 200 it gives showLPRomania.
                                                            amount > payoutLimit -> {
                                                                when {
                                                                    amount > activeReservationsLimit -> MoneyReservationState(
                                                                        showML = this
                                                                    )

                                                                    else -> MoneyReservationState(
                                                                        showLPRomania = this
                                                                    )
                                                                }
                                                            }

                                                            // Reached only when the amount is within both the
                                                            // daily and payout limits but over the
                                                            // active-reservations limit.
                                                            amount > activeReservationsLimit -> MoneyReservationState(
                                                                showML = this
                                                            )

                                                            else -> MoneyReservationState(
                                                                response = this
                                                            )
                                                        }
                                                    }

                                                    // Outside Romania only the payout limit is compared.
                                                    // Example: amount 500, payout limit 200 and
                                                    // requiredAmountForBet 50 give
                                                    // showPayoutBlockedBUMessage2; with
                                                    // requiredAmountForBet 0 the result is
                                                    // showPayoutBlockedBUMessage1. Amounts up to the
                                                    // limit are treated like a normal response.
                                                    amount > payoutLimit -> {
                                                        when {
                                                            requiredAmountForBet > 0 -> {
                                                                MoneyReservationState(
                                                                    showPayoutBlockedBUMessage2 = this
                                                                )
                                                            }

                                                            else -> MoneyReservationState(
                                                                showPayoutBlockedBUMessage1 = this
                                                            )
                                                        }
                                                    }

                                                    else -> {
                                                        MoneyReservationState(
                                                            response = this
                                                        )
                                                    }
                                                }
                                            }

                                            // The blocking errors set isLoading to false, so the
                                            // reservation UI stops loading along with the progress
                                            // flag.
                                            withdrawalStatus == "ACTIVE_RESERVATIONS_LIMIT_REACHED" -> MoneyReservationState(
                                                errorRes = R.string.active_reservations_limit_reached,
                                                isLoading = false
                                            )

                                            withdrawalStatus == "PAYOUT_IS_PERMANENTLY_BLOCKED" -> MoneyReservationState(
                                                errorRes = R.string.user_permanently_blocked,
                                                isLoading = false
                                            )

                                            withdrawalStatus == "LC_MEMBER_MISSING_PERSONAL_DOCUMENT" -> MoneyReservationState(
                                                warningMessageRes = R.string.verification_needed_title
                                            )

                                            withdrawalStatus == "SUCCESS" -> MoneyReservationState(
                                                response = this
                                            )

                                            withdrawalStatus == "SUCCESS_VERIFICATION_DOC_NEEDED" -> MoneyReservationState(
                                                showMessageTwo = this
                                            )

                                            withdrawalStatus == "SUCCESS_VERIFICATION_DUE_DATE" -> MoneyReservationState(
                                                showLPWithBetMessage = this
                                            )

                                            // Replaces the requested amount with allowedCashAmount
                                            // from the response and pairs it with the currency of
                                            // the last payment-methods load, so the message can
                                            // state the allowed sum.
                                            withdrawalStatus == "SUM_OF_PAYOUTS_EXCEEDED" -> MoneyReservationState(
                                                errorRes = R.string.allowed_cash_transaction_has_been_exceeded,
                                                isLoading = false,
                                                amount = this.allowedCashAmount,
                                                status = "SUM_OF_PAYOUTS_EXCEEDED",
                                                currency = this@PayoutViewModel.payoutViewState.value.fullPaymentData.currency
                                            )

                                            // This checks message rather than withdrawalStatus. It
                                            // is only reached when none of the status checks above
                                            // matched.
                                            message == "TEMPORARY_LCMEMBER_SKRILL_PAYOUT_EXCEPTION" -> MoneyReservationState(
                                                errorRes = R.string.user_not_validated_error,
                                                isLoading = false
                                            )

                                            // Reached only when payoutLimit is not positive,
                                            // because the earlier PAYOUT_LIMIT_REACHED branch
                                            // takes every positive limit.
                                            withdrawalStatus == "PAYOUT_LIMIT_REACHED" -> MoneyReservationState(
                                                amount = amount,
                                                showPayoutLimitReachedErrorResponse = reservationLimit
                                            )

                                            withdrawalStatus == "SUCCESS_BU_RESERVATION_BLOCKED_PLAYER_MESSAGE" -> MoneyReservationState(
                                                amount = amount,
                                                showMessageOne = this
                                            )

                                            withdrawalStatus == "LC_MEMBER_BLOCKED_RESERVATION_NOT_ALLOWED" -> MoneyReservationState(
                                                errorRes = R.string.player_blocked_bring_document,
                                                amount = amount
                                            )

                                            // Fallback for an unrecognised status: a false status
                                            // flag shows the server's message. Otherwise the state
                                            // is an empty MoneyReservationState, which is still
                                            // non-null.
                                            !status -> MoneyReservationState(
                                                errorString = message,
                                                isLoading = false
                                            )

                                            else -> MoneyReservationState()
                                        },
                                        progressVisibility = false
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A failed result turns progress off through handleUiError but leaves
                    // reservationState at the null set before the request.
                    handleUiError(it.error as UIError)
                }
            })
    }

    /**
     * Drops only the bank transfer result and keeps the typed account number. clearBankAccountData
     * empties both.
     */
    fun resetBankAccountState() {
        _payoutViewState.update {
            it.copy(
                bankTransferState = null
            )
        }
    }

    /**
     * Replaces everything with defaults, including isRomania, selectedPayment, fullPaymentData and
     * the typed account number.
     */
    fun resetPayoutViewState() {
        _payoutViewState.update { PayoutViewState() }
    }

    /**
     * Also called at the start of every reservation, so a new attempt never starts with an old
     * result.
     */
    fun resetReservationState() {
        _payoutViewState.update {
            it.copy(
                reservationState = null
            )
        }
    }

    /**
     * The final full reset makes the three earlier calls irrelevant to the end state, though
     * collectors may see each intermediate value.
     */
    fun resetStates() {
        setProgressVisibility(false)
        resetReservationState()
        resetBankAccountState()
        resetPayoutViewState()
    }

    /**
     * A null route is stored as is.
     */
    fun setCurrentRoute(route: String?) {
        _payoutViewState.update { state ->
            state.copy(
                currentRoute = route,
            )
        }
    }

    /**
     * Changes only the progress flag. The request paths set it to true themselves before sending.
     */
    fun setProgressVisibility(visible: Boolean) {
        _payoutViewState.update { payoutVS ->
            payoutVS.copy(
                progressVisibility = visible,
            )
        }
    }

    /**
     * Stores the payment method the user picked, as is. transferMoneyToAccount takes its method as
     * a parameter and does not read this field.
     */
    fun setSelectedPayment(paymentListItem: PaymentMethodData) {
        _payoutViewState.update { state ->
            state.copy(
                selectedPayment = paymentListItem
            )
        }
    }

    /**
     * Writes the same flag as showNotVerifiedDialog but leaves the progress flag unchanged.
     */
    fun showBankAccountConfirmationDialog(isVisible: Boolean) {
        _payoutViewState.update { payoutVS ->
            payoutVS.copy(showNotVerifiedDialog = isVisible)
        }
    }

    /**
     * Also hides progress, because the response branches call it as their only state change.
     */
    fun showNotVerifiedDialog(show: Boolean) {
        _payoutViewState.update { payoutVS ->
            payoutVS.copy(
                progressVisibility = false,
                showNotVerifiedDialog = show
            )
        }
    }

    /**
     * Sends a bank payout. If a payout method is given, it first checks the amount against that
     * method's minimum; then it sends the formatted account number and maps the response onto
     * bankTransferState. The currency argument is only used in the minimum-amount message.
     */
    fun transferMoneyToAccount(
        amount: Double,
        accountNumber: String,
        secretAnswer: String,
        payoutMethod: PaymentMethodData?,
        currency: String,
        confirmedTerms: Boolean,
    ) {
        // With a null payoutMethod, the minimum check is skipped and the request goes out for any
        // amount.
        payoutMethod?.let {
            // Example: an amount of 20 against a minimum of 50 stores the minimum followed by a
            // space and the currency. Equal to the minimum passes.
            if (amount < it.minPayoutAmount) {
                _payoutViewState.update { state ->
                    state.copy(
                        minBankAccountAmountAllowed = "${it.minPayoutAmount} ${currency}"
                    )
                }
                // Returning here means no progress is shown, no request is sent and
                // bankTransferState keeps its previous value.
                return
            }
        }

        // Unlike the reservation path, the previous bankTransferState is not cleared, so an old
        // result stays until this response replaces it.
        setProgressVisibility(true)

        // Uses the same metric key and fallback text as the reservation errHandler.
        execute(errHandler = {
            MetricEmitter.logMetricEvent(
                MetricEvent.Builder().key("payout_failed")
                    .withAttribute("Error", it.message ?: "-")
            )
            handleError(it)
        },
            block = {
                bankPayoutUseCase.execute(
                    BankPayoutParams(
                        amount= amount,
                        bankAccount = formatAccountNumber(accountNumber),
                        secretAnswer = secretAnswer,
                        acceptedPayoutForNextDay = confirmedTerms
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    // As in the reservation path, the not-verified and wrong-answer statuses are
                    // handled before any bankTransferState is built.
                    with(it.data) {
                        when (withdrawalStatus) {
                            "LC_MEMBER_NOT_VERIFIED" -> {
                                showNotVerifiedDialog(true)
                            }

                            "STILL_NOT_VERIFIED" -> {
                                showNotVerifiedDialog(true)
                            }

                            "NOT_VERIFIED" -> {
                                showNotVerifiedDialog(true)
                            }

                            "SECRET_ANSWER_NOT_MATCH" -> {
                                _payoutViewState.update { payoutVS ->
                                    payoutVS.copy(
                                        progressVisibility = false,
                                        showErrorState = R.string.wrong_answer_to_secret_match
                                    )
                                }
                            }

                            else -> {
                                _payoutViewState.update { state ->
                                    state.copy(
                                        bankTransferState = when {
                                            // A non-empty message wins over every status listed
                                            // below. For example, a SUCCESS response that carries
                                            // a message is shown as an error string.
                                            this.message.isNotEmpty() -> {
                                                BankTransferViewState(errorString = this.message)
                                            }

                                            // The bank path uses different message resources for
                                            // some statuses than the reservation path. For
                                            // example, the verification-due-date status maps to
                                            // showMessageOne here but to showLPWithBetMessage
                                            // there.
                                            withdrawalStatus == "SUM_OF_PAYOUTS_EXCEEDED" -> {
                                                BankTransferViewState(errorRes = R.string.you_have_exceeded_allowed_amount_of_cash_transactions)
                                            }

                                            withdrawalStatus == "PAYOUT_IS_PERMANENTLY_BLOCKED" -> {
                                                BankTransferViewState(
                                                    errorRes = R.string.user_permanently_blocked
                                                )
                                            }

                                            // Keeps the requested amount with the response so the
                                            // UI can show both.
                                            withdrawalStatus == "DAILY_PAYOUT_LIMIT_REACHED" -> {
                                                BankTransferViewState(
                                                    data = this,
                                                    amount = amount
                                                )
                                            }

                                            // Example: amount 300, payout limit 200 and
                                            // requiredAmountForBet 0 give showLP; with
                                            // requiredAmountForBet 50 the result is
                                            // showLPWithBetMessage. An amount of 150 is shown like
                                            // a successful response. A non-positive payoutLimit
                                            // falls through to the generic failure below.
                                            withdrawalStatus == "PAYOUT_LIMIT_REACHED" && payoutLimit > 0 -> {
                                                if (amount > payoutLimit) {
                                                    when {
                                                        requiredAmountForBet > 0 -> {
                                                            BankTransferViewState(
                                                                showLPWithBetMessage = this
                                                            )
                                                        }

                                                        else -> BankTransferViewState(
                                                            showLP = this
                                                        )
                                                    }
                                                } else {
                                                    BankTransferViewState(
                                                        data = this
                                                    )
                                                }
                                            }

                                            withdrawalStatus == "SUCCESS" -> {
                                                BankTransferViewState(
                                                    data = this
                                                )
                                            }

                                            withdrawalStatus == "SUCCESS_VERIFICATION_DOC_NEEDED" -> {
                                                BankTransferViewState(
                                                    showMessageTwo = this
                                                )
                                            }

                                            withdrawalStatus == "SUCCESS_VERIFICATION_DUE_DATE" -> {
                                                BankTransferViewState(
                                                    showMessageOne = this
                                                )
                                            }

                                            else -> {
                                                // Any status not handled above, with an empty
                                                // message, shows the generic bank withdrawal
                                                // failure.
                                                BankTransferViewState(
                                                    errorRes = R.string.bank_withdrawal_failed
                                                )
                                            }
                                        },
                                        progressVisibility = false
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // A failed result turns progress off through handleUiError without touching
                    // bankTransferState.
                    handleUiError(it.error as UIError)
                }
            })
    }

    /**
     * Stores the raw input. Formatting happens only when transferMoneyToAccount sends the value.
     */
    fun updateBankAccount(input: String) {
        _payoutViewState.update { payoutVS ->
            payoutVS.copy(
                accountNumberState = input,
            )
        }
    }

    /**
     * Only a successful load replaces the stored config, so on failure legalConfigData keeps its
     * previous value, null at first.
     */
    private fun fetchLegalConfigData(){
        execute(block = {
            getLegalConfigUseCase.execute()
        }, blockOnMain = {
            if (it.isSuccess) {
                _legalConfigData.update { _ -> it.data }
            }
        })
    }
}
