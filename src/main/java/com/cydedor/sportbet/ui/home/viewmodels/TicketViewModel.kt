/*
 * Drives the sport betting slip screen by keeping one TicketViewState flow that the UI reads, and
 * by changing it in response to user actions and to streams from SportBetTicket. Row toggles,
 * amount edits and system-combination changes all go through calculateResults, which sets up the
 * shared ticket calculator with a SportTicketCalculationRule and stores the CalculationResult in
 * the state. Paying in takes one of two paths chosen by payInSportBetTicket: one polls a pending
 * ticket through handleAsyncPayment, the other hands non-null answers to PayInResponseHandler.
 * Both set isOngoingPayment first, and several actions are ignored while it is true. Verification
 * status comes from polling in VerifiedTicketsFlowSource, and after a pay-in, getShareCode and
 * then getTicketSharingLink fill in the sharing data. System and simulate modes exclude each
 * other, and inline notifications are set and cleared by type so that one mode does not erase
 * another's message.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.common_data.network.getSimulateEventId
import com.cydedor.common_data.network.hasChangeOfValue
import com.cydedor.common_data.network.ifNullOrEmpty
import com.cydedor.common_data.network.livebet.LiveBetDataStream
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.FastTicketInlineNotification
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.GenericErrorInlineNotificationText
import com.cydedor.commonui.ui.scaffold.NotLoggedInErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.SimulateForbiddenErrorInlineNotification
import com.cydedor.commonui.ui.scaffold.SystemNotSelectedInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.commonui.ui.scaffold.VerificationErrorInlineNotificationText
import com.cydedor.commonui.ui.screens.account.login.LogInActivity
import com.cydedor.commonui.ui.simulazzia.usecase.SimulateTicketUseCase
import com.cydedor.commonui.ui.simulazzia.usecase.ValidateSimulateTicketUseCase
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.metrics.MetricEvent
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.rules.SportTicketCalculationRule
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.GetSimulateEnabledUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.ShouldShowSimulatePopUpUseCase
import com.cydedor.data.usecase.sport.externalGames.simulate.models.TicketSimulateData
import com.cydedor.data.usecase.sport.predefinedTickets.fastTickets.PayInFastTicketUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForDraftTicketUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.TicketSharingLinkParams
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.dto.Game
import com.cydedor.dto.Match
import com.cydedor.dto.Odd
import com.cydedor.dto.Row
import com.cydedor.dto.SubGame
import com.cydedor.dto.Ticket
import com.cydedor.dto.TicketPayInResponse
import com.cydedor.dto.TicketStatus
import com.cydedor.dto.VerificationResponse
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import com.cydedor.models.offer.Subgame
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.MatchRow
import com.cydedor.sportbet.ui.home.QuotaSelectorInterface
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.sportbet.ui.ticket.MatchRowTicketPreview
import com.cydedor.sportbet.ui.ticket.MultiRowTicketPreview
import com.cydedor.sportbet.ui.ticket.TicketPreviewItem
import com.cydedor.support.TicketSystemCombinationGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlin.coroutines.CoroutineContext

/**
 * Hilt builds this view model with its use cases and the IoDispatcher, which goes to BaseViewModel
 * and into VerifiedTicketsFlowSource. Several constructor properties and state flows are internal,
 * and helpers given this@TicketViewModel, such as DraftTicketCollector, PayInResponseHandler and
 * SimulateResultCollector, receive the whole view model. isMatchRowSelected and toggleSubGame
 * implement QuotaSelectorInterface.
 */
@HiltViewModel
class TicketViewModel @Inject constructor(
    internal val sportBetTicket: SportBetTicket,
    internal val sportBetBackend: SportBetBackend,
    private val liveBetDataStream: LiveBetDataStream,
    internal val sessionExpiredUseCase: SessionExpiredUseCase,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    internal val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getShareCodeForDraftTicketUseCase: GetShareCodeForDraftTicketUseCase,
    private val getTicketSharingLinkForSocialMediaUseCase: GetTicketSharingLinkForSocialMediaUseCase,
    private val payInFastTicketUseCase: PayInFastTicketUseCase,
    private val observeTicketSimulateDataUseCase: SimulateTicketUseCase,
    private val checkSimulateRowsForDraftTicketUseCase: ValidateSimulateTicketUseCase,
    private val shouldShowSimulatePopUpUseCase: ShouldShowSimulatePopUpUseCase,
    private val isSimulateEnabledUseCase: GetSimulateEnabledUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext), QuotaSelectorInterface {

    /**
     * Has no members; VerifiedTicketsFlowSource implements it.
     */
    interface VerifiedTicketsDataFlow

    /**
     * Wraps the verification polling around SportBetTicket. The view model keeps one instance and
     * startVerification collects its flow. Because the flow is built with flow { }, each new
     * collection starts a fresh polling loop.
     */
    class VerifiedTicketsFlowSource(
        internal val sportBetTicket: SportBetTicket,
        coroutineContext: CoroutineContext
    ) : VerifiedTicketsDataFlow {
        /**
         * Start of the current verification in epoch milliseconds, read on every loop pass. It
         * must be set before the flow is collected. Left at 0, the elapsed time equals the current
         * epoch time, far above the timeout, so the first pass emits VERIFICATION_EXPIRED at once.
         */
        var verificationStartTime: Long = 0L
        /**
         * 90000 ms is a 90 second window measured from verificationStartTime. With the 10 second
         * pause between polls, that allows roughly nine or ten polls before expiry.
         */
        private val verificationTimeout: Long = 90000L

        // Polls the last verified ticket every 10 seconds until a final status arrives or the verification expires
        val verifiedTicketsFlow: Flow<VerificationResponse> = flow {
            while (true) {
                if (System.currentTimeMillis() - verificationStartTime > verificationTimeout) {
                    // On expiry a synthetic response with only its status set is emitted and the
                    // flow ends, so collectors see VERIFICATION_EXPIRED as the last status.
                    val expired = VerificationResponse()
                    expired.status = "VERIFICATION_EXPIRED"
                    emit(expired)
                    return@flow
                }
                try {
                    val lastVerifiedTickets = sportBetTicket.getLastVerifiedTickets()
                    // Only the first element of the list is checked. An empty list is turned into
                    // a synthetic VERIFICATION_WAITING response, so collectors still get a status
                    // on each pass.
                    val response = if (lastVerifiedTickets.isEmpty()) {
                        val waiting = VerificationResponse()
                        waiting.status = "VERIFICATION_WAITING"
                        emit(waiting)
                        waiting
                    } else {
                        lastVerifiedTickets[0]
                    }
                    // The five statuses listed are terminal: the response is emitted once and the
                    // flow completes, which lets startVerification go on to its blockOnMain. Any
                    // other status is emitted and the loop waits 10 s before asking again.
                    when (response.status) {
                        "VERIFICATION_APPROVED_WITH_CHANGE",
                        "VERIFICATION_DENIED",
                        "IN_GAME",
                        "ACCEPTED",
                        "VERIFICATION_APPROVED" -> {
                            emit(response)
                            return@flow
                        }
                    }
                    emit(response)
                    delay(10000)
                } catch (e: APIException) {
                    e.printStackTrace()
                    delay(10000)
                }
            }
        }.catch { it.printStackTrace() }.flowOn(coroutineContext)
    }

    /**
     * Immutable snapshot of the slip screen. Every change is made with copy inside
     * _ticketViewState.update, so the UI always observes whole states. Only
     * updateSimulateVisibility and updateSystemVisibility set systemActive or simulateActive, and
     * each turns the other off when turning its own on.
     */
    data class TicketViewState(
        val isOngoingPayment: Boolean = false,
        val systemActive: Boolean = false,
        val simulateActive: Boolean = false,
        val isMiniTicketPreview: Boolean = false,
        val isFullScreenTicketPreview: Boolean = false,
        val draftTicket: DraftTicket = DraftTicket(),
        val calculationResults: CalculationResult? = null,
        val inlineTicketNotification: TicketInlineNotification? = null,
        val showAcceptChanges: Boolean = false,
        val verificationStatus: String? = null,
        val authenticationState: AuthenticationState = AuthenticationState.DEFAULT_STATE,
        val showShareButton: Boolean = false,
        val showShareComponent: Boolean = false,
        val lastPayedInTicket: Ticket? = null,
        val ticketSharingLink: String? = null,
        val isVerificationTicket: Boolean = false,
        val isSplitTicketPickerOpen: Boolean = false
    )

    /**
     * Every argument here equals the default declared in TicketViewState, and
     * isSplitTicketPickerOpen takes its default of false.
     */
    internal val _ticketViewState = MutableStateFlow(
        TicketViewState(
            isOngoingPayment = false,
            systemActive = false,
            simulateActive = false,
            isMiniTicketPreview = false,
            isFullScreenTicketPreview = false,
            calculationResults = null,
            draftTicket = DraftTicket(),
            verificationStatus = null,
            inlineTicketNotification = null,
            showAcceptChanges = false,
            authenticationState = AuthenticationState.DEFAULT_STATE,
            showShareButton = false,
            showShareComponent = false,
            lastPayedInTicket = null,
            ticketSharingLink = null,
            isVerificationTicket = false
        )
    )

    /**
     * Built with the constructor's dispatcher and collected by startVerification.
     * verificationStartTime on this instance has to be set before each verification begins.
     */
    internal val _ticketVerificationDataFlow = VerifiedTicketsFlowSource(sportBetTicket, coroutineContext)

    /**
     * Share code of the last paid ticket, filled by getShareCode and reset by clearShareInfo;
     * exposed read-only as shareCode.
     */
    private val _shareCode: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Backing flow for simulateViewState. Its availbaleMatchIds and simulateAllowed values drive
     * the preview mapping and the forbidden-simulate notification.
     */
    internal val _ticketSimulateViewState = MutableStateFlow(
        TicketSimulateData()
    )

    /**
     * Starts false and changes only when GetSimulateEnabledUseCase returns a successful result.
     */
    private val _simulateEnabled = MutableStateFlow(false)

    /**
     * Starts false and changes only when ShouldShowSimulatePopUpUseCase returns a successful
     * result.
     */
    private val _shouldShowSimulatePopUp = MutableStateFlow(false)

    /**
     * Re-maps the draft rows whenever either the simulate data or the draft ticket emits. It reads
     * simulateViewState, whose backing flow is declared above, so this property has to stay below
     * it; otherwise it would read an uninitialized field during construction.
     */
    val draftTicketConverterForPreview: StateFlow<List<TicketPreviewItem>> =
        simulateViewState.combine(sportBetTicket.draftTicket) { simulate, draft ->
            draft.rows.map { matchRow ->
                MatchRowTicketPreview(
                    matchRow = matchRow,
                    simulateAllowed = isSimulateAllowedForMatch(
                        simulate.availbaleMatchIds,
                        matchRow
                    )
                )
            }.let { matchRows ->
                if (draft.rows.size == 1) {
                    // A single row is shown as its own MatchRowTicketPreview. Any other count,
                    // including zero, is wrapped into one MultiRowTicketPreview; for example,
                    // three rows give a list with one MultiRowTicketPreview holding three row
                    // previews.
                    listOf(matchRows.first())
                } else {
                    listOf(MultiRowTicketPreview(matchRows))
                }
            }
        }.wrapStateIn(emptyList())

    /**
     * After the simulate checks are started, three collectors run through execute. Draft-ticket
     * emissions go to DraftTicketCollector, calculation results from SportBetTicket are copied
     * into the state, and the ticket payment info stream is collected with its values discarded.
     */
    init {
        observeTicketSimulateData()
        checkIfSimulatePopUpModalIsAvailable()
        checkSimulateEnabled()
        execute(
            block = {
                sportBetTicket.draftTicket.collect(DraftTicketCollector(this@TicketViewModel))
            }
        )

        execute(
            block = {
                sportBetTicket.calculationResult.collect { calculationResult ->
                    updateResults(calculationResult)
                }
            }
        )

        execute(
            block = {
                liveBetDataStream.ticketPaymentInfo().collect { }
            }
        )
    }

    /**
     * A failed result leaves the flag at its previous value; a successful result with null data
     * becomes false.
     */
    private fun checkSimulateEnabled() {
        execute(
            block = {
                isSimulateEnabledUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _simulateEnabled.update { result.data as Boolean? ?: false }
                }
            })
    }

    /**
     * Only a successful result updates the flag, and its data is cast to a non-null Boolean.
     */
    fun checkIfSimulatePopUpModalIsAvailable() {
        execute(
            block = {
                shouldShowSimulatePopUpUseCase.execute()
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _shouldShowSimulatePopUp.update { result.data as Boolean }
                }
            })
    }

    /**
     * Recomputes inside execute from the current draft, choosing system mode from the draft's
     * isSystemPresent flag. It is used after verification changes, when odds or the amount may
     * differ.
     */
    internal fun calculateAndUpdateResults() {
        execute(
            block = {
                val result = calculateResults(
                    isSystem = sportBetTicket.draftTicket.value.isSystemPresent
                )
                updateResults(result)
            }
        )
    }

    /**
     * The default for pair is evaluated on each call that omits it, so every such call recomputes
     * the system combinations from SportBetTicket; activateSystem passes an already computed pair
     * instead. The calculator object belongs to SportBetTicket and is shared, so its mode and rule
     * are set again before every calculate call.
     */
    private fun calculateResults(
        isSystem: Boolean = false,
        pair: Pair<Long, List<Double>>? = sportBetTicket.calculateSystemCombinationsAndElementaryTickets()
    ): CalculationResult {
        val ticket = sportBetTicket.draftTicket.value

        val rule = SportTicketCalculationRule(
            draftTicket = ticket,
            remoteConfig = sportBetBackend.getRemoteConfig(),
            taxRules = sportBetBackend.getTaxRules(false)
        )

        val ticketCalculator = sportBetTicket.ticketCalculator

        // The mode is chosen before the rule is attached; the same calculator may have been left
        // in the other mode by an earlier call.
        if (isSystem) {
            ticketCalculator.setSystemTicket()
        } else {
            ticketCalculator.setRegularTicket()
        }

        rule.systemCombinationsAndQuotas = pair

        ticketCalculator.setRule(rule)
        // The split count is read from the previous result before the new one is stored, so the
        // comparison below sees both the old and the new count.
        val previousMaxSplit = _ticketViewState.value.calculationResults?.splitsInfo?.size ?: 0
        val result =
            ticketCalculator.calculate(ticket.amount)
        // When splitsInfo is null, the ticket's ticketSplitCount is used as the new maximum. For
        // example, going from 3 splits to 5 sets the current split to 5, while staying at 3 keeps
        // the user's chosen split.
        setInitialCurrentSplit(previousMaxSplit, result.splitsInfo?.size ?: result.ticketSplitCount)
        return result
    }

    /**
     * Resets the draft's current split to the new maximum only when the maximum changes; an
     * unchanged count keeps whatever selectCurrentSplit stored.
     */
    private fun setInitialCurrentSplit(previousMaxSplit: Int, maxSplitCount: Int) {
        if (maxSplitCount != previousMaxSplit) {
            sportBetTicket.updateDraftTicketCurrentSplit(maxSplitCount)
        }
    }

    /**
     * Gives a prefix such as "2 fix + " when the ticket has fixed rows, and an empty string when
     * it has none.
     */
    fun fixLabel(): String {
        val fixCount = sportBetTicket.fixesCount()
        return if (fixCount > 0) {
            "${sportBetTicket.fixesCount()} fix + "
        } else
            ""

    }

    /**
     * Builds the system label from the fixed-row count and the combination sizes in use. Sizes are
     * checked from 1 to rowsSize in order, so the label is sorted and each size appears once even
     * when several groups share it; sizes outside that range are left out. Example: 1 fix,
     * rowsSize 4 and groups with howMany 3 and 2 give "1 fix + 2/4+ 3/4". With no combinations the
     * result is an empty string, because the fix prefix needs at least one group.
     */
    fun systemTicketFormat(combinations: List<TicketSystemCombinationGroup>, rowsSize: Int): String {
        var result = ""
        val fixesCount = sportBetTicket.fixesCount()
        if (fixesCount > 0 && combinations.isNotEmpty())
            result = "$fixesCount fix +"

        val selectedSizes = (1..rowsSize).filter { i ->
            combinations.count { it.howMany == i } > 0
        }
        selectedSizes.forEachIndexed { index, i ->
            val plusSign = if (index > 0) "+" else ""
            result += "$plusSign $i/$rowsSize"
        }
        return result
    }

    /**
     * Subtracts the rows whose isInSystem() is true from all rows in the state's copy of the
     * draft; for example, 5 rows with 2 such rows give 3.
     */
    fun rowSizeWithoutFixes(): Int {
        val size = _ticketViewState.value.draftTicket.rows.size
        val fixes = _ticketViewState.value.draftTicket.rows.count { it.isInSystem() }
        return size - fixes
    }

    /**
     * Stored directly on the draft; calculateResults may later overwrite it when the split count
     * changes.
     */
    fun selectCurrentSplit(split: Int) {
        sportBetTicket.updateDraftTicketCurrentSplit(split)
    }

    /**
     * addFixedRow runs inside execute with an empty blockOnMain, and nothing is recalculated here.
     */
    fun toggleSystemFix(index: Int) {
        execute(
            block = {
                sportBetTicket.addFixedRow(index)
            },
            blockOnMain = { }
        )
    }

    /**
     * Looks up the selection on SportBetTicket by the row's match and the subgame, not in the view
     * state.
     */
    override fun isMatchRowSelected(matchRow: MatchRow, subGame: Subgame): Boolean {
        return sportBetTicket.isBettingGameSelected(matchRow.match, subGame)
    }

    /**
     * Ignored while a payment is running, so the slip cannot change during pay-in. After the
     * toggle the results are recalculated, and when simulate mode is on the rows are checked for
     * simulate again.
     */
    override fun toggleSubGame(matchRow: MatchRow, newToggleStamp: Boolean) {
        if (!_ticketViewState.value.isOngoingPayment) {
            sportBetTicket.toggleMatchRow(matchRow, newToggleStamp)
            execute(
                block = {
                    val result = calculateResults(
                        isSystem = sportBetTicket.draftTicket.value.isSystemPresent
                    )

                    updateResults(result)
                    if (ticketViewState.value.simulateActive)
                        validateSimulateMatches()
                }
            )
        }
    }

    /**
     * The amount is written to the draft first, so calculateResults reads the new amount through
     * draftTicket.value.
     */
    fun amountChanged(newAmount: Double) {
        sportBetTicket.updateDraftTicketAmount(newAmount)
        execute(
            block = {
                val result = calculateResults(
                    isSystem = sportBetTicket.draftTicket.value.isSystemPresent
                )

                updateResults(result)
            }
        )

    }

    /**
     * Pays through payInNewSportLiveTicket, then waits for a final status with handleAsyncPayment,
     * starting the 15 second window at that moment. Every non-null final response is turned into
     * one inline notification and clears isOngoingPayment; a null response changes nothing here.
     */
    private fun payInNewBetTicket() {
        execute(
            block = {
                startPaymentLoader()
                val count = sportBetTicket.payInNewSportLiveTicket()
                handleAsyncPayment(
                    ticketResponse = count,
                    pendingPaymentCheck = System.currentTimeMillis()
                )
            },
            blockOnMain = { response ->
                if (response != null) {
                    // Paid and winner statuses count as success. PENDING here means polling ended
                    // without a final status, and the user is told the ticket is still pending.
                    when (response.status) {
                        TicketStatus.PAID,
                        TicketStatus.WINNER_NOT_PAYED,
                        TicketStatus.WINNER_PAYED,
                        TicketStatus.WINNER,
                        TicketStatus.SUCCESS -> {
                            handleSuccess()
                        }

                        TicketStatus.PENDING -> {
                            _ticketViewState.update {
                                it.copy(
                                    isOngoingPayment = false,
                                    inlineTicketNotification = GenericErrorInlineNotificationText(
                                        errorMessage = "",
                                        msgResource = StringResources.ticket_pending,
                                        overrideTapAction = {
                                            dismissInlineNotification()
                                        })
                                )
                            }
                        }

                        TicketStatus.ERROR_GENERIC_WITH_MESSAGE,
                        TicketStatus.ERROR_EVENT_BET_STOP,
                        TicketStatus.ERROR_RULE_VIOLATION,
                        TicketStatus.FAILED,
                        TicketStatus.LATE_BET,
                        TicketStatus.BET_SLIP_IS_CHANGED,
                        TicketStatus.NO_MONEY,
                        TicketStatus.ODDS_CHANGED,
                        TicketStatus.VERIFICATION -> {
                            // In the error group, a ticket that the backend put up for
                            // verification is shown with the changes message and the
                            // accept-changes button instead of an error. For the others, the text
                            // falls back through ifNullOrEmpty from message to errorMessage and
                            // then to an empty string, and an empty result selects the
                            // error_on_paying resource.
                            if (response.betSlipAddVerificationStatus == TicketStatus.FOR_VERIFICATION) {
                                handleShowVerification(StringResources.ticket_change)
                            } else {
                                val errorMessage =
                                    response.message.ifNullOrEmpty { response.errorMessage.ifNullOrEmpty { "" } }
                                handleSimpleError(
                                    errorMessage, if (errorMessage.isEmpty()) {
                                        StringResources.error_on_paying
                                    } else null
                                )
                            }
                        }

                        else -> {
                            // Any other status shows the response message, or error_on_paying when
                            // that message is null or empty.
                            _ticketViewState.update {
                                it.copy(
                                    isOngoingPayment = false,
                                    inlineTicketNotification = GenericErrorInlineNotification(
                                        errorMessage = response.message ?: "",
                                        msgResource = if (response.message.isNullOrEmpty()) {
                                            StringResources.error_on_paying
                                        } else null,
                                        overrideTapAction = {
                                            dismissInlineNotification()
                                        }
                                    )
                                )
                            }
                        }
                    }
                }
            },
            errHandler = {
                if (it is APIAuthenticationException) {
                    // An authentication failure starts the session-expired use case with
                    // authentication triggered and shows a not-logged-in notification; tapping it
                    // opens LogInActivity and closes the notice. Any other failure shows the
                    // generic pay-in error.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)
                            )
                        }
                    )
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = NotLoggedInErrorInlineNotification(
                                msgResource = StringResources.not_logged_in,
                                overrideTapAction = { context ->
                                    LogInActivity.launch(context)
                                    dismissInlineNotification()
                                }
                            )
                        )
                    }
                } else {
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = GenericErrorInlineNotification(
                                msgResource = StringResources.error_on_paying,
                                overrideTapAction = { context ->
                                    dismissInlineNotification()
                                }
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Sends the current draft to PayInFastTicketUseCase. A successful result with a non-blank code
     * shows that code in FastTicketInlineNotification. A failed result, a blank code or an
     * exception all end in the betslip payment error, and every one of these paths clears
     * isOngoingPayment.
     */
    fun payInFastTicket() {
        execute(
            block = {
                startPaymentLoader()
                val ticket = sportBetTicket.draftTicket.value
                val result = payInFastTicketUseCase.execute(ticket)
                result
            },
            errHandler = {
                it.printStackTrace()
                _ticketViewState.update {
                    it.copy(
                        isOngoingPayment = false,
                        inlineTicketNotification =
                        GenericErrorInlineNotification(
                            msgResource = StringResources.betslip_payment_error_message
                        )
                    )
                }
            },
            blockOnMain = { result ->
                if (result.isSuccess && (result.data as String).isNotBlank())
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification =
                            FastTicketInlineNotification(code = result.data as String)
                        )
                    }
                else
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification =
                            GenericErrorInlineNotification(
                                msgResource = StringResources.betslip_payment_error_message
                            )
                        )
                    }
            }
        )
    }

    /**
     * Pays the current draft with the voucher and freebet from paymentMethodData, if any, and
     * passes the state's isVerificationTicket as fromVerification. Both error paths log the
     * failure to metrics and analytics and reset isVerificationTicket to false.
     */
    private fun payInOldBetTicket(paymentMethodData: PaymentMethodData?) {
        execute(
            errHandler = {
                val errorMessage = it.message ?: "-"

                MetricEmitter.logMetricEvent(
                    MetricEvent.Builder()
                        .key("sport_ticket_payin_failed")
                        .withAttribute(
                            "Error",
                            errorMessage
                        )
                )

                logTicketPayin("fail", it.message)

                if (it is APIAuthenticationException) {
                    // On an authentication failure the session-expired use case is started and the
                    // payment flags are cleared, but no notification is set here.
                    execute(
                        block = {
                            sessionExpiredUseCase.execute(
                                SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)
                            )
                        }
                    )
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            isVerificationTicket = false
                        )
                    }
                } else {
                    _ticketViewState.update {
                        it.copy(
                            isOngoingPayment = false,
                            inlineTicketNotification = GenericErrorInlineNotification(
                                msgResource = StringResources.error_on_paying,
                                overrideTapAction = { context ->
                                    dismissInlineNotification()
                                }
                            ),
                            isVerificationTicket = false
                        )
                    }
                }
            },
            block = {
                startPaymentLoader()
                sportBetTicket.payInSportBetTicket(
                    voucher = paymentMethodData?.voucher,
                    freebet = paymentMethodData?.freebet,
                    fromVerification = _ticketViewState.value.isVerificationTicket
                )
            },
            blockOnMain = { ticket ->
                // An answer (paid, verification, pending, changed odds, a refusal such as too
                // little money) goes to the pay-in response handler, which shows it.
                if (ticket != null) {
                    // PayInResponseHandler gets the payment data and the view model itself, and it
                    // updates the state for this answer.
                    PayInResponseHandler(paymentMethodData, this@TicketViewModel).handlePayInResponse(ticket)
                    return@execute
                }
                logTicketPayin("success")
                _ticketViewState.update {
                    it.copy(
                        lastPayedInTicket = populateTicketRowsWithDraft(
                            sportBetTicket.draftTicket.value,
                            ticket?.ticket
                        )
                    )
                }
                handleSuccess()
            }
        )
    }

    /**
     * Handles the payment of a ticket currently in progress.
     *
     * This suspending function periodically checks the status of a ticket's payment.
     * It continues to poll the ticket status until a final status is received, a timeout
     * occurs, or a payment is no longer ongoing.
     *
     * If no final status is received within the specified `delayPeriod`,
     * the function returns the original ticket response. If the original response is
     * already paid, or the polled status is final, the corresponding ticket response
     * is returned immediately.
     *
     * @param ticketResponse The initial ticket response to be processed. Can be null if
     * no ticket is in progress.
     * @param pendingPaymentCheck A timestamp indicating the start time of the pending payment check.
     * @param delayPeriod The maximum time in milliseconds to wait for the payment to complete.
     * @return The latest ticket response, or null if the `ticketResponse` is null
     * or the payment is no longer ongoing.
     */
    private suspend fun handleAsyncPayment(
        ticketResponse: TicketPayInResponse?,
        pendingPaymentCheck: Long,
        delayPeriod: Long = 15000L
    ): TicketPayInResponse? {
        if (ticketResponse == null) {
            return null
        }
        // Elapsed time is measured from pendingPaymentCheck, which payInNewBetTicket takes right
        // after the pay-in call returns, so the window includes the 5 second wait below.
        var checkTime: Long = System.currentTimeMillis() - pendingPaymentCheck
        // The first check happens only after 5 s. With the default 15000 ms window, that leaves
        // roughly ten one-second polls for a pending ticket.
        delay(5000)
        while (checkTime < delayPeriod) {
            val isOngoingPayment = _ticketViewState.value.isOngoingPayment
            checkTime = System.currentTimeMillis() - pendingPaymentCheck
            // If isOngoingPayment was cleared elsewhere, polling stops and null is returned, which
            // payInNewBetTicket treats as nothing to show.
            if (!isOngoingPayment) {
                return null
            }

            // Only the original response's status chooses the branch, and it does not change
            // inside the loop. Each poll's own answer is returned only when it is final.
            if (ticketResponse.status == TicketStatus.PENDING) {
                try {
                    val penTik = sportBetTicket.getPendingTicketStatus(ticketResponse)
                    println(penTik)

                    // A null answer also ends polling and is returned as it is. Error statuses
                    // count as final alongside success; any other status, or an exception from the
                    // request, waits one second and polls again.
                    when (penTik?.status) {
                        TicketStatus.PAID,
                        TicketStatus.SUCCESS,
                        TicketStatus.ERROR_GENERIC_WITH_MESSAGE,
                        TicketStatus.ERROR_EVENT_BET_STOP,
                        TicketStatus.ERROR_RULE_VIOLATION,
                        TicketStatus.BET_SLIP_IS_CHANGED,
                        TicketStatus.FAILED, null -> {
                            return penTik
                        }

                        else -> {
                            delay(1000)
                        }
                    }
                } catch (ex: Exception) {
                    delay(1000)
                }
            } else if (ticketResponse.status == TicketStatus.PAID) {
                // A response that is already paid is returned at once.
                return ticketResponse
            }
        }
        println(ticketResponse)
        return ticketResponse
    }

    /**
     * Only true does anything: it opens the full-screen preview and turns simulate mode on, which
     * also turns system mode off. False leaves the state as it is.
     */
    fun preSelectSimulation(shouldSelect: Boolean) {
        if (shouldSelect) {
            updateFullScreenPreview(true)
            updateSimulateVisibility(true)
        }
    }

    /**
     * Sets the flag that makes toggleSubGame and clearRows do nothing and that handleAsyncPayment
     * checks on each pass.
     */
    private fun startPaymentLoader() {
        _ticketViewState.update {
            it.copy(isOngoingPayment = true)
        }
    }

    /**
     * Collects the verification flow until it completes, copying each status into
     * verificationStatus. blockOnMain then recalculates when the last status was an approval with
     * changes, since odds or the amount may have moved. verificationStartTime on
     * _ticketVerificationDataFlow has to be set before this call.
     */
    internal fun startVerification() {
        execute(
            block = {
                _ticketVerificationDataFlow.verifiedTicketsFlow.collect { response ->
                    _ticketViewState.update {
                        it.copy(verificationStatus = response.status)
                    }
                    // For an approval with changes, the notification is built from the differences
                    // in the response's amount and odds.
                    if (response.status == "VERIFICATION_APPROVED_WITH_CHANGE") {
                        _ticketViewState.update {
                            it.copy(inlineTicketNotification = getNotificationAfterVerificationChanges(response))
                        }
                    }
                }
            },
            blockOnMain = {
                if (_ticketViewState.value.verificationStatus == "VERIFICATION_APPROVED_WITH_CHANGE") {
                    calculateAndUpdateResults()
                }
            }
        )
    }

    /**
     * Read by payInOldBetTicket as fromVerification; both of its error paths set it back to false.
     */
    fun updateVerificationState(isVerificationTicket: Boolean) {
        _ticketViewState.update {
            it.copy(isVerificationTicket = isVerificationTicket)
        }
    }

    /**
     * Clears the share code and the sharing link together, so the next pay-in starts without the
     * old ticket's code or link.
     */
    fun clearShareInfo() {
        _ticketViewState.update {
            it.copy(
                lastPayedInTicket = null,
                ticketSharingLink = null
            )
        }
        _shareCode.update {
            null
        }
    }

    /**
     * SportBetTicket makes the changed odds current and reports a new amount through
     * updateDisplayedAmount, and the notice announcing the change is then removed.
     * showAcceptChanges is not reset here; updateAcceptChangesState does that.
     */
    fun acceptChanges(updateDisplayedAmount: (Double) -> Unit) {
        sportBetTicket.makeNewOddValuesCurrentValues(updateDisplayedAmount)
        _ticketViewState.update {
            it.copy(inlineTicketNotification = null)
        }
    }

    fun updateAcceptChanges(value: Boolean) {
        _ticketViewState.update {
            it.copy(showAcceptChanges = value)
        }
    }

    fun updateAcceptChangesState() {
        _ticketViewState.update {
            it.copy(
                inlineTicketNotification = null,
                showAcceptChanges = false
            )
        }
    }

    /**
     * The group is built from the draft's fixed-row count, howMany as the combination size, and
     * the draft's size with fixed rows. activateSystem then recalculates with the new set.
     */
    fun removeSystemCombination(howMany: Int) {
        sportBetTicket.removeSystemCombination(
            TicketSystemCombinationGroup(
                sportBetTicket.fixesCount(sportBetTicket.draftTicket.value),
                howMany,
                sportBetTicket.ticketSizeWithFixedRows(sportBetTicket.draftTicket.value)
            )
        )
        activateSystem()
    }

    /**
     * Builds the same kind of group as removeSystemCombination, adds it instead of removing it,
     * then recalculates.
     */
    fun addSystemCombination(howMany: Int) {
        sportBetTicket.addCombinationToSystem(
            TicketSystemCombinationGroup(
                sportBetTicket.fixesCount(sportBetTicket.draftTicket.value),
                howMany,
                sportBetTicket.ticketSizeWithFixedRows(sportBetTicket.draftTicket.value)
            )
        )
        activateSystem()
    }

    /**
     * The combinations are computed once in block and passed as pair, so calculateResults does not
     * compute them a second time through its default argument. The result is stored, and the
     * system-not-selected notice is shown or cleared depending on the draft.
     */
    fun activateSystem() {
        execute(
            block = {
                sportBetTicket.calculateSystemCombinationsAndElementaryTickets()
            },
            blockOnMain = { combinations ->
                val result = calculateResults(
                    true,
                    combinations
                )

                updateResults(result)
                updateInlineNotificationIfSystemSelected(true)
            }
        )
    }

    fun updateShowShareComponent(value: Boolean) {
        _ticketViewState.update {
            it.copy(showShareComponent = value)
        }
    }

    /**
     * Simulate and system mode exclude each other: showing simulate forces systemActive to false,
     * while hiding it keeps systemActive as it was. Turning simulate on also clears a
     * system-not-selected notice and checks the rows for simulate again. The forbidden notice is
     * then shown or hidden from the current simulateAllowed value.
     */
    fun updateSimulateVisibility(isVisible: Boolean) {
        _ticketViewState.update { state ->
            val isSystemActive = if (isVisible) false else state.systemActive

            state.copy(
                simulateActive = isVisible,
                systemActive = isSystemActive
            )
        }
        if (isVisible) {
            updateInlineNotificationIfSystemSelected(false)
            validateSimulateMatches()
        }
        refreshSimulateForbiddenNotification(
            simulateViewState.value.simulateAllowed,
            isVisible
        )
    }

    /**
     * Clears the system selection on every call, whether the panel opens or closes, then applies
     * the same exclusion in the other direction. Opening system mode hides a simulate-forbidden
     * notice by passing simulate as off, then shows the system-not-selected notice if the draft
     * has no system yet.
     */
    fun updateSystemVisibility(isVisible: Boolean) {
        sportBetTicket.clearSystem()
        _ticketViewState.update { state ->
            val isSimulateActive = if (isVisible) false else state.simulateActive
            state.copy(
                systemActive = isVisible,
                simulateActive = isSimulateActive
            )
        }
        if (isVisible) {
            refreshSimulateForbiddenNotification(
                simulateViewState.value.simulateAllowed,
                false
            )
        }
        updateInlineNotificationIfSystemSelected(isVisible)
    }

    /**
     * The notice is removed only when it is the forbidden kind, so turning simulate off, or
     * finding it allowed, does not remove another notification such as a pay-in error. The second
     * condition reads as (active and allowed) or not active, so the two branches together cover
     * every input.
     */
    internal fun refreshSimulateForbiddenNotification(
        simulateAllowed: Boolean,
        isSimulateActive: Boolean
    ) {
        val isSimulateForbiddenNotification =
            _ticketViewState.value.inlineTicketNotification is SimulateForbiddenErrorInlineNotification
        // If simulate is turned on and forbidden, show the forbidden alert.
        // If simulate is turned on and allowed, hide the alert.
        // If simulate is turned off, hide the alert.
        when {
            isSimulateActive && !simulateAllowed -> {
                _ticketViewState.update {
                    it.copy(
                        inlineTicketNotification = SimulateForbiddenErrorInlineNotification(),
                    )
                }
            }

            isSimulateActive && simulateAllowed || !isSimulateActive -> {
                if (isSimulateForbiddenNotification)
                    _ticketViewState.update {
                        it.copy(
                            inlineTicketNotification = null,
                        )
                    }
            }
        }
    }

    /**
     * Shows SystemNotSelectedInlineNotification when system mode is wanted but the state's draft
     * has no system, replacing any current notice. Otherwise it removes only that notice type and
     * keeps any other.
     */
    private fun updateInlineNotificationIfSystemSelected(isSystemSelected: Boolean) {
        if (isSystemSelected && !_ticketViewState.value.draftTicket.isSystemPresent) {
            _ticketViewState.update {
                it.copy(
                    inlineTicketNotification = SystemNotSelectedInlineNotification()
                )
            }
        } else {
            val isSystemNotSelectedNotification =
                _ticketViewState.value.inlineTicketNotification is SystemNotSelectedInlineNotification

            if (isSystemNotSelectedNotification)
                _ticketViewState.update {
                    it.copy(
                        inlineTicketNotification = null,
                    )
                }
        }
    }

    /**
     * Stores the result as it is, including null; calculateResults reads the previous splitsInfo
     * from here.
     */
    private fun updateResults(res: CalculationResult?) {
        _ticketViewState.update { viewState ->
            viewState.copy(calculationResults = res)
        }
    }

    fun updateFullScreenPreview(isFullScreen: Boolean) {
        _ticketViewState.update { viewState ->
            viewState.copy(isFullScreenTicketPreview = isFullScreen)
        }
    }

    /**
     * With rows present, full screen follows from the mini flag. For example, 3 rows with
     * isMiniPreview false give full screen, 1 row with isMiniPreview false gives neither, and
     * isMiniPreview true gives mini only. With no rows both flags are forced to false.
     */
    fun updateMiniPreview(isMiniPreview: Boolean) {
        val hasRows = _ticketViewState.value.draftTicket.rows.size > 0
        val hasMultipleRows = _ticketViewState.value.draftTicket.rows.size > 1
        if (hasRows) {
            _ticketViewState.update { viewState ->
                val isFullScreen = hasMultipleRows && !isMiniPreview
                viewState.copy(
                    isMiniTicketPreview = isMiniPreview,
                    isFullScreenTicketPreview = isFullScreen
                )
            }
        } else {
            _ticketViewState.update { viewState ->
                viewState.copy(
                    isMiniTicketPreview = false,
                    isFullScreenTicketPreview = false
                )
            }
        }
    }

    /**
     * Used as the tap action of most notices built in this class.
     */
    fun dismissInlineNotification() {
        _ticketViewState.update {
            it.copy(inlineTicketNotification = null)
        }
    }

    /**
     * Ends the payment state and shows the changes message with the accept-changes button, then
     * recalculates so the results match the changed slip. Either a resource id or a plain title
     * can be given.
     */
    internal fun handleShowVerification(
        titleRes: Int? = null,
        title: String = ""
    ) {
        execute(
            block = {
                _ticketViewState.update {
                    it.copy(
                        isOngoingPayment = false,
                        inlineTicketNotification = GenericErrorInlineNotification(
                            errorMessage = title,
                            msgResource = titleRes,
                            overrideTapAction = {
                                dismissInlineNotification()
                            }
                        ),
                        showAcceptChanges = true
                    )
                }
            },
            blockOnMain = {
                calculateAndUpdateResults()
            })
    }

    /**
     * Ends the payment state and shows an error that closes on tap, with either text or a resource
     * id.
     */
    internal fun handleSimpleError(
        errorMessage: String,
        titleRes: Int? = null
    ) {
        _ticketViewState.update {
            it.copy(
                isOngoingPayment = false,
                inlineTicketNotification = GenericErrorInlineNotification(
                    errorMessage = errorMessage,
                    msgResource = titleRes,
                    overrideTapAction = {
                        dismissInlineNotification()
                    }
                )
            )
        }
    }

    /**
     * Compares the original and net amounts: when they differ, the notice carries the new-amount
     * message with the net amount as new and the original as old; otherwise all three amount
     * fields are null. An odd that differs from its original and is above zero counts as a changed
     * quota, and one that dropped to 0.0 counts as a removed row. Example: one odd going from 1.5
     * to 1.8 and another from 2.0 to 0.0 select the combined rows-deleted-and-new-quotas message,
     * while no differences give a null detail message.
     */
    internal fun getNotificationAfterVerificationChanges(verificationTicket: VerificationResponse): VerificationErrorInlineNotificationText {
        val isAmountEqual = verificationTicket.originalAmount == verificationTicket.netoAmount
        val rowTextId: Int?
        val rowText: String?
        val amountText: String?
        val currencyText: String?

        val isAnyStakeUpdated = verificationTicket.rows.any { row ->
            row.odds.any { odd -> odd.originalOdd != odd.odd && odd.odd > 0 }
        }

        val isAnyMathDeleted = verificationTicket.rows.any { row ->
            row.odds.any { odd -> odd.originalOdd != odd.odd && odd.odd == 0.0 }
        }

        if (!isAmountEqual) {
            rowTextId = StringResources.ticket_new_amount_after_verification
            rowText = verificationTicket.netoAmount
            amountText = verificationTicket.originalAmount
        } else {
            rowTextId = null
            rowText = null
            amountText = null
        }

        val detailsId = if (isAnyStakeUpdated && isAnyMathDeleted) {
            StringResources.rows_deleted_and_new_quotas_after_verification
        } else if (isAnyStakeUpdated) {
            StringResources.new_quotas_after_verification
        } else if (isAnyMathDeleted) {
            StringResources.rows_deleted_after_verification
        } else {
            null
        }

        // The currency comes from the backend, not from the verification response.
        currencyText = sportBetBackend.currency

        return VerificationErrorInlineNotificationText(
            amountMessageRes = rowTextId,
            newAmount = rowText,
            msgResource = detailsId,
            currency = currencyText,
            oldAmount = amountText
        )
    }

    fun updateSplitPickerVisibility(isVisible: Boolean) {
        _ticketViewState.update { state ->
            state.copy(isSplitTicketPickerOpen = isVisible)
        }
    }

    /**
     * Checks only while the accept-changes button is hidden. Any draft row whose value changed
     * turns it on; the loop keeps running after a match, which only repeats the same update.
     */
    fun checkChanges() {
        if (!_ticketViewState.value.showAcceptChanges) {
            sportBetTicket.draftTicket.value.rows.forEach { row ->
                if (row.hasChangeOfValue()) {
                    updateAcceptChanges(true)
                }
            }

        }
    }

    fun ticketExists(): Boolean {
        // A null draft or null rows count as no ticket.
        return (sportBetTicket.draftTicket.value?.rows?.size ?: 0) > 0
    }

    fun clearRows() {
        // Ignored while a payment is running, as in toggleSubGame.
        if (!_ticketViewState.value.isOngoingPayment) {
            sportBetTicket.clearRows()
        }
    }

    fun showSharingButton(showShare: Boolean) {
        _ticketViewState.update {
            it.copy(showShareButton = showShare)
        }
    }

    val shareCode: StateFlow<String?>
        get() = _shareCode

    /**
     * newPayment selects the polling pay-in; paymentMethodData is used only by the other path.
     */
    fun payInSportBetTicket(newPayment: Boolean, paymentMethodData: PaymentMethodData?) {
        if (newPayment) {
            payInNewBetTicket()
        } else {
            payInOldBetTicket(paymentMethodData)
        }
    }

    /**
     * Logged under the sport ticket type with status "success" or "fail" and an optional cause.
     */
    internal fun logTicketPayin(
        status: String,
        cause: String? = null
    ) {
        execute(
            block = {
                val params = LogTicketPayinParams(TicketType.SPORT.value, status,cause)
                logTicketPayinUseCase.execute(params)
            }
        )
    }

    /**
     * Rebuilds a paid ticket's rows from the draft. Each draft row becomes one Row holding a copy
     * of its match and a single Odd that carries the betting game, the subgame and the special
     * value. The rows replace lastTicket's rows on that same object, which is then returned; with
     * a null lastTicket nothing is changed and null is returned.
     */
    internal fun populateTicketRowsWithDraft(
        ticket: DraftTicket,
        lastTicket: Ticket?
    ): Ticket? {
        val ticketRows = mutableListOf<Row>()
        ticket.rows.forEach {
            val row = Row()
            val match = Match()
            match.id = it.match.id
            // The draft's sport id is converted to Int, and the start time is stored as its
            // timeInMillis value.
            match.setSportId(it.match.sportId.toInt())
            match.competition = it.match.competition
            match.competitionShort = it.match.competitionShort
            match.matchNumber = it.match.matchNumber
            match.home = it.match.home
            match.visitor = it.match.visitor
            match.startTime = it.match.startTime.timeInMillis
            match.status = it.match.status
            match.result = it.match.result
            row.match = match
            val odd = Odd()
            // The odd list is created before the odd's fields are filled; the same Odd object is
            // completed below.
            row.odds = arrayOf(odd).toList()
            val game = Game()
            game.id = it.bettingGameId
            game.name = it.bettingGameName
            game.shortName = it.bettingGameNameShort
            odd.game = game
            val subGame = SubGame()
            subGame.id = it.bettingSubGameId
            subGame.name = it.bettingSubGameName
            subGame.value = it.bettingSubGameValue
            subGame.bettingGameId = it.bettingGameId
            odd.subGame = subGame
            odd.specialOddValue = it.bettingGameSpecialValue
            odd.bettingGameId = it.bettingGameId
            odd.bettingSubGameId = it.bettingSubGameId
            ticketRows.add(row)
        }
        lastTicket?.rows = ticketRows
        return lastTicket
    }

    fun getShareCode() {
        // Runs only after a pay-in has set lastPayedInTicket, and sends that ticket with the draft
        // amount, or 0.0 when it is missing. A successful code is stored and used at once to
        // request the sharing link; a failure clears the stored code.
        ticketViewState.value.lastPayedInTicket?.let { ticket ->
            execute(
                block = {
                    val input = Pair(ticket, _ticketViewState.value.draftTicket?.amount ?: 0.0)
                    getShareCodeForDraftTicketUseCase.execute(input)
                },
                blockOnMain = { result ->
                    if (result.isSuccess) {
                        val shareCode = (result.data as ShareCodeData).sharecode
                        _shareCode.update {
                            shareCode
                        }
                        getTicketSharingLink(shareCode)
                    } else {
                        _shareCode.update { null }
                    }
                }
            )
        }
    }

    fun getTicketSharingLink(shareCode: String?) {
        // Also needs lastPayedInTicket, and a missing ticket id is sent as an empty string. Only a
        // successful result updates ticketSharingLink, so a failure keeps the previous link.
        ticketViewState.value.lastPayedInTicket?.let {
            execute(
                block = {
                    val params = TicketSharingLinkParams(
                        shareCode = shareCode,
                        tid = it.id ?: "",
                        ticketType = com.cydedor.data.repository.mybets.models.enums.TicketType.SPORT_BETTING
                    )
                    getTicketSharingLinkForSocialMediaUseCase.execute(params)
                },
                blockOnMain = { result ->
                    if (result.isSuccess) {
                        _ticketViewState.update {
                            it.copy(ticketSharingLink = result.data as String?)
                        }
                    }
                }
            )
        }
    }

    /**
     * The paid notice replaces whatever notice was shown, and the payment state ends.
     */
    internal fun handleSuccess() {

        _ticketViewState.update {
            it.copy(
                isOngoingPayment = false,
                inlineTicketNotification = TicketPaidInlineNotification()
            )
        }
    }

    /**
     * The use case returns a flow from block, and blockOnMain collects it with
     * SimulateResultCollector, so that collection lasts as long as the flow keeps emitting.
     */
    fun observeTicketSimulateData() {
        execute(
            block = {
                observeTicketSimulateDataUseCase.execute()
            },
            blockOnMain = { state ->
                state.collect(SimulateResultCollector(this@TicketViewModel))
            }
        )
    }

    /**
     * A row allows simulate only when its simulate event id is among the ids from the simulate
     * data.
     */
    private fun isSimulateAllowedForMatch(
        availableMatchIds: List<Long>,
        matchRow: MatchRow
    ): Boolean =
        availableMatchIds.contains(
            matchRow.getSimulateEventId()
        )

    /**
     * The use case's result is not used here.
     */
    fun validateSimulateMatches() {
        execute(
            block = {
                checkSimulateRowsForDraftTicketUseCase.execute()
            }
        )
    }

    /**
     * Read-only views of the mutable flows above; outside code sees StateFlow and cannot set their
     * values through these properties.
     */
    val simulateViewState: StateFlow<TicketSimulateData> get() = _ticketSimulateViewState
    val shouldShowSimulatePopUp: StateFlow<Boolean> get() = _shouldShowSimulatePopUp
    val simulateEnabled: StateFlow<Boolean> get() = _simulateEnabled
    val ticketViewState: StateFlow<TicketViewState> get() = _ticketViewState
}
