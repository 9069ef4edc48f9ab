/*
 * Loads a bet slip's details and publishes them, with their share code, social sharing link and QR
 * code URL, through two state flows. Details arrive either once through loadDetails and
 * refreshRegularDetails, or continuously through startObserving, which creates a subscription and
 * then collects the observed ticket stream. Every successful result goes through setDetails, which
 * stores the ticket and then starts the sharing-link and QR requests. The stored ticket is the
 * shared state that cancel-message, cashout-clearing, repeat-bet, predefined-ticket and rating
 * actions read, so they do nothing until details have been loaded.
 */
package com.cydedor.commonui.ui.mybets.betSlipDetailsScreen.viewModel

import androidx.lifecycle.viewModelScope
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetParams
import com.cydedor.commonui.ui.mybets.useCase.HandleRepeatBetUseCase
import com.cydedor.commonui.ui.simulazzia.usecase.ValidateSimulateTicketUseCase
import com.cydedor.commonui.ui.utils.LoadState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.eventEngine.data.EventEngineEvent
import com.cydedor.data.repository.eventEngine.data.EventEngineTriggerDestination
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketData
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketParams
import com.cydedor.data.repository.mybets.models.cancelTicket.CancelTicketStatus
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.qrcode.QRCodeURLData
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.cashout.ClearCashoutDetailsUseCase
import com.cydedor.data.usecase.cashout.ClearCashoutStateAfterIntervalUseCase
import com.cydedor.data.usecase.cashout.ClearCashoutStateParams
import com.cydedor.data.usecase.eventEngine.SendEventEngineEventUseCase
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsParams
import com.cydedor.data.usecase.mybets.betSlipDetails.BetSlipDetailsSubscriptionParams
import com.cydedor.data.usecase.mybets.betSlipDetails.CreateSubscriptionBetSlipDetailsUseCase
import com.cydedor.data.usecase.mybets.betSlipDetails.GetBetSlipDetailsData
import com.cydedor.data.usecase.mybets.cancelTicket.CancelTicketUseCase
import com.cydedor.data.usecase.mybets.cashout.CashoutActionParams
import com.cydedor.data.usecase.mybets.cashout.CashoutTicketAction
import com.cydedor.data.usecase.mybets.cashout.TriggerCashoutTicketActionUseCase
import com.cydedor.data.usecase.mybets.details.ObserveMyBetsTicketDetailsUseCase
import com.cydedor.data.usecase.qrcode.GetSafeQRCodeURLUseCase
import com.cydedor.data.usecase.qrcode.params.QRCodeURLParams
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.code.GetShareCodeForBetSlipUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.GetTicketSharingLinkForSocialMediaUseCase
import com.cydedor.data.usecase.ticketStatus.socialMedia.TicketSharingLinkParams
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.models.offer.Match
import com.cydedor.models.tickets.MatchRow
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * sportBetTicket is the draft ticket that playPredefinedTicket clears and refills; the other
 * dependencies are use cases run through BaseViewModel's execute, whose block result is handed to
 * blockOnMain.
 */
@HiltViewModel
class BetSlipDetailsViewModel @Inject constructor(
    private val getShareCodeForBetSlipUseCase: GetShareCodeForBetSlipUseCase,
    private val getTicketSharingLinkForSocialMediaUseCase: GetTicketSharingLinkForSocialMediaUseCase,
    private val getSafeQRCodeURLUseCase: GetSafeQRCodeURLUseCase,
    private val getBetSlipDetailsData: GetBetSlipDetailsData,
    private val createSubscriptionBetSlipDetailsUseCase: CreateSubscriptionBetSlipDetailsUseCase,
    private val observeMyBetsTicketDetailsUseCase: ObserveMyBetsTicketDetailsUseCase,
    private val clearCashoutDetails: ClearCashoutDetailsUseCase,
    private val triggerCashoutTicketActionUseCase: TriggerCashoutTicketActionUseCase,
    private val clearCashoutStateAfterIntervalUseCase: ClearCashoutStateAfterIntervalUseCase,
    private val handleRepeatBetUseCase: HandleRepeatBetUseCase,
    private val sportBetTicket: SportBetTicket,
    private val cancelTicketUseCase: CancelTicketUseCase,
    private val sendEventEngineEventUseCase: SendEventEngineEventUseCase,
    private val checkSimulateRowsForDraftTicketUseCase: ValidateSimulateTicketUseCase,
    @IoDispatcher val coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    /**
     * Holds the loaded ticket, its load state and the pending cancel message; betSlipDetails stays
     * null until setDetails runs and is set back to null when loadDetails fails.
     */
    private val _betSlipDetailViewState = MutableStateFlow(BetSlipDetailsViewState())
    /**
     * Share code, sharing link and QR URL are filled by separate requests and only on success, so
     * a failed request leaves the earlier value in place.
     */
    private val _betSlipAdditionalInfoViewState = MutableStateFlow(BetSlipAdditionalInfoViewState())

    /**
     * Kept so observeDetails and cancelObserve can stop the running collector; without it a second
     * observation would leave two collectors both calling setDetails.
     */
    private var detailsJob: Job? = null

    val betSlipAdditionalInfoViewState: StateFlow<BetSlipAdditionalInfoViewState> get() = _betSlipAdditionalInfoViewState

    val betSlipDetailsViewState: StateFlow<BetSlipDetailsViewState> get() = _betSlipDetailViewState

    /**
     * Takes no parameters and ignores the result; it only runs after playPredefinedTicket has
     * rebuilt the draft ticket.
     */
    private fun checkSimulateOdds() {
        execute(
            block = {
                checkSimulateRowsForDraftTicketUseCase.execute()
            }
        )
    }

    /**
     * The result is not used here; ticket data reaches the screen only through the stream
     * collected in observeDetails.
     */
    private fun createSubscription(params: BetSlipDetailsSubscriptionParams) {
        execute(
            block = {
                createSubscriptionBetSlipDetailsUseCase.execute(params)
            }
        )

    }

    /**
     * The ticket id is sent as the string form of tid; the cast assumes a successful result
     * carries QRCodeURLData.
     */
    private fun getQRCodeURL(details: BetSlipDetails) {
        execute(
            block = {
                getSafeQRCodeURLUseCase.execute(
                    QRCodeURLParams(
                        ticketId = details.data.tid.toString(),
                        ticketTime = details.data.payInTime,
                        ticketAmount = details.data.amount
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _betSlipAdditionalInfoViewState.update {
                        it.copy(
                            qrCodeUrl = (result.data as QRCodeURLData).qrCodeUrl
                        )
                    }
                }
            }
        )
    }

    /**
     * shareCode may be null, as setDetails passes when no predefined code exists; both setDetails
     * and loadShareCode call this, so whichever request finishes last sets sharingLink.
     */
    private fun loadSharingLink(details: BetSlipDetails, shareCode: String?) {
        execute(
            block = {
                getTicketSharingLinkForSocialMediaUseCase.execute(
                    TicketSharingLinkParams(
                        shareCode = shareCode,
                        tid = details.data.tid.toString(),
                        ticketType = details.data.ticketType
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _betSlipAdditionalInfoViewState.update { it.copy(sharingLink = result.data as String) }
                }
            }
        )
    }

    /**
     * Stops only the collector; the subscription made by createSubscription is not touched here.
     */
    fun cancelObserve() {
        detailsJob?.cancel()
    }

    /**
     * Skips the call, returning null, when no ticket is loaded or its uberId is null or not
     * positive; for example uberId 0 never reaches clearCashoutDetails.
     */
    fun clearObservableCashoutDetails() {
        execute(
            block = {
                val details = betSlipDetailsViewState.value.betSlipDetails
                    ?: return@execute null
                val uberId = details.data?.uberId
                if (uberId == null || uberId <= 0)
                    return@execute null
                clearCashoutDetails.execute(uberId)
            }
        )
    }

    /**
     * The outcome is turned into a string resource in cancelBetMessageRes, which stays set until
     * clearCancelTicketMessage is called.
     */
    fun cancelTicket(tid: String) {
        execute(
            block = {
                cancelTicketUseCase.execute(
                    CancelTicketParams(
                        tid = tid,
                        sessionId = "",
                        userId = 0.toLong()
                    )
                )
            },
            blockOnMain = { result ->
                val messageResId = when {
                    // Success with status OK gives the success text; ERROR gives the limit text
                    // only for one exact message and the generic error otherwise; UNKNOWN and any
                    // failed result also give the generic error.
                    result.isSuccess -> {
                        when ((result.data as CancelTicketData).status) {
                            CancelTicketStatus.OK -> com.cydedor.commonui.R.string.cancel_ticket_success
                            CancelTicketStatus.ERROR -> {
                                // Exact, case-sensitive comparison against the message returned
                                // with the ERROR status.
                                if ((result.data as CancelTicketData).message == "CANCEL_TICKET_UNCONDITIONALLY_ERROR") {
                                    com.cydedor.commonui.R.string.cancel_ticket_error_limit
                                } else {
                                    com.cydedor.commonui.R.string.cancel_ticket_error
                                }
                            }

                            CancelTicketStatus.UNKNOWN -> com.cydedor.commonui.R.string.cancel_ticket_error
                        }
                    }

                    else -> com.cydedor.commonui.R.string.cancel_ticket_error
                }

                _betSlipDetailViewState.update { viewState ->
                    viewState.copy(
                        cancelBetMessageRes = messageResId
                    )
                }
            }
        )
    }

    /**
     * Lets the UI consume the message once so it is not shown again when the state is collected
     * anew.
     */
    fun clearCancelTicketMessage() {
        _betSlipDetailViewState.update { viewState ->
            viewState.copy(
                cancelBetMessageRes = null
            )
        }
    }

    /**
     * LOADING is set before the request starts so the screen shows progress at once.
     */
    fun loadDetails(params: BetSlipDetailsParams) {
        _betSlipDetailViewState.update { viewState ->
            viewState.copy(
                loadState = LoadState.LOADING
            )
        }

        // A thrown error and a failed result end the same way: the ticket is dropped and the state
        // becomes FAILED, so a previously shown ticket disappears.
        execute(
            errHandler = {
                it.printStackTrace()
                _betSlipDetailViewState.update { viewState ->
                    viewState.copy(
                        betSlipDetails = null,
                        loadState = LoadState.FAILED
                    )
                }
            },
            block = {
                getBetSlipDetailsData.execute(params = params)
            },
            blockOnMain = {
                if (it.isSuccess) {
                    // Going through setDetails also starts the sharing-link and QR requests for
                    // the new ticket.
                    setDetails(it.data as BetSlipDetails)
                } else {
                    _betSlipDetailViewState.update { viewState ->
                        viewState.copy(
                            betSlipDetails = null,
                            loadState = LoadState.FAILED
                        )
                    }
                }
            }
        )
    }

    /**
     * Does nothing until a ticket is loaded; a failed request leaves the share code and link
     * unchanged.
     */
    fun loadShareCode() {
        val details = betSlipDetailsViewState.value.betSlipDetails
        if (details != null) {
            execute(
                block = {
                    getShareCodeForBetSlipUseCase.execute(details)
                },
                blockOnMain = {
                    if (it.isSuccess) {
                        val shareCode = (it.data as ShareCodeData).sharecode
                        _betSlipAdditionalInfoViewState.update { it.copy(shareCode = shareCode) }
                        // The link is requested only after the code is known, because the link is
                        // built from it.
                        loadSharingLink(details, shareCode)
                    }
                }
            )
        }
    }

    /**
     * Returns early when no ticket data is loaded; otherwise passes the data and the flag on
     * unchanged.
     */
    fun onRepeatBet(validateSimulate: Boolean) {
        val details = betSlipDetailsViewState.value.betSlipDetails?.data ?: return
        execute(
            block = {
                handleRepeatBetUseCase.handleRepeatBet(HandleRepeatBetParams(details, validateSimulate))
            }
        )
    }

    /**
     * Replaces the draft ticket with this ticket's selections; if rowsData is null nothing happens
     * and the draft is left as it was.
     */
    fun playPredefinedTicket(validateSimulate: Boolean) {
        val details = betSlipDetailsViewState.value.betSlipDetails ?: return
        val data = details.data ?: return
        val rows = data.rowsData

        if (rows != null) {
            // Only rows carrying playPredefinedTicketData become MatchRows; the others fall
            // through to the null below and mapNotNull drops them.
            val mittoRows = rows.mapNotNull { row ->
                val predefinedTicketData = row.playPredefinedTicketData

                if (predefinedTicketData != null) {
                    return@mapNotNull MatchRow().apply {
                        match = Match().apply {
                            matchNumber = predefinedTicketData.matchNumber
                            home = row.home
                            visitor = row.visitor
                            // matchStartTime is treated as epoch milliseconds for Date.
                            startTime = MozzartDateObject(Date(row.matchStartTime))
                            id = predefinedTicketData.matchId
                            specialType = predefinedTicketData.specialType.toLong()
                            competition = row.competition
                            sportId = row.sportId
                        }
                        matchNumber = predefinedTicketData.matchNumber.toLong()
                        bettingGameId = predefinedTicketData.gameId
                        bettingGameName = predefinedTicketData.gameName
                        bettingSubGameDescription = predefinedTicketData.subgameDescription
                        bettingGameNameShort = ""
                        eventId = predefinedTicketData.eventId
                        bettingSubGameId = predefinedTicketData.subGameId
                        bettingSubGameName = predefinedTicketData.subgameName
                        bettingSubGameValue = predefinedTicketData.oddValue
                        bettingGameSpecialValue = predefinedTicketData.specialValue?.toString()
                        bettingSubGameValueNew = predefinedTicketData.newOddValue
                        bettingGameSpecialValueNew = predefinedTicketData.newSpecialValue?.toString()
                        matchName = row.matchName
                    }
                }
                null
            }

            // The draft is cleared before any row is added, so it ends up holding only rows from
            // this ticket, with the stake copied from it.
            sportBetTicket.clearRows()

            sportBetTicket.updateDraftTicketAmount(details.data.amount)

            mittoRows.forEach {
                // A new special value is used only when the row has none; an existing special
                // value is kept.
                val newSpecialValue = it.bettingGameSpecialValueNew
                if (it.bettingGameSpecialValue == null && newSpecialValue != null) {
                    newSpecialValue.let { specialValue ->
                        it.bettingGameSpecialValue = specialValue
                    }
                }
                // A new odd replaces the old one only when above 1.0: with old 2.5, a new 1.85 is
                // taken but a new 1.0 is ignored and 2.5 stays.
                val newOdd: Double? = it.bettingSubGameValueNew
                newOdd?.let { odd ->
                    if (odd > 1.0) it.bettingSubGameValue = newOdd
                }

                // Rows that are disabled or whose match has already started are not passed to the
                // ticket.
                if (it.isEnabled && it.match.startTime.timeInMillis > System.currentTimeMillis()) {
                    sportBetTicket.toggleMatchRow(it)
                }

            }
            // Runs only after every row has been added, so validation sees the complete draft.
            if (validateSimulate) checkSimulateOdds()
        }
    }

    /**
     * Needs a loaded ticket; params wins when both are given, and with params only ACTIVE tickets
     * are refreshed, so settled tickets are left as they are.
     */
    fun refreshDetails(params: BetSlipDetailsParams?, subscriptionParams: BetSlipDetailsSubscriptionParams?) {
        val betSlipDetails = betSlipDetailsViewState.value.betSlipDetails ?: return

        if (params != null) {
            if (betSlipDetails.data.ticketStatus == TicketStatus.ACTIVE) {
                refreshRegularDetails(params)
            }
        } else if (subscriptionParams != null) {
            refreshFlowDetails(subscriptionParams)
        }
    }

    /**
     * Only a WINNER ticket sends the rating trigger when the ticket is closed.
     */
    fun sendOnTicketCloseEvent() {
        val ticketStatus: TicketStatus? = betSlipDetailsViewState.value.betSlipDetails?.data?.ticketStatus
        if (ticketStatus == TicketStatus.WINNER) {
            execute(
                block = {
                    sendEventEngineEventUseCase.execute(
                        EventEngineEvent.Rating.RatingTriggerReached(
                            destination = EventEngineTriggerDestination.RatingDestination.OpenedWinningTicket
                        )
                    )
                }
            )
        }
    }

    /**
     * Adjusts the params so cached data is bypassed; on failure the block returns null and the
     * current details stay on screen.
     */
    private fun refreshRegularDetails(params: BetSlipDetailsParams) {
        execute(
            block = {
                val updatedParams = when (params) {
                    is BetSlipDetailsParams.SharecodeTicketParams -> params.copy(isCachedData = false)
                    is BetSlipDetailsParams.MyBetsDetailsParams -> params.copy(forceRefresh = true)
                    else -> params
                }

                val res = getBetSlipDetailsData.execute(updatedParams)
                if (res.isSuccess) (res.data as BetSlipDetails)
                else null
            },
            blockOnMain = { it?.let { details -> setDetails(details) } }
        )
    }

    /**
     * Re-creates the subscription with forceRefresh for MyBets; fresh data reaches the screen only
     * if observeDetails is collecting.
     */
    private fun refreshFlowDetails(params: BetSlipDetailsSubscriptionParams) {
        execute(
            block = {
                val updatedParams = when (params) {
                    is BetSlipDetailsSubscriptionParams.MyBets -> params.copy(forceRefresh = true)
                    else -> params
                }
                createSubscriptionBetSlipDetailsUseCase.execute(updatedParams)
            }
        )
    }

    /**
     * Cancelling first keeps a single collector even when startObserving is called again.
     */
    private fun observeDetails() {
        detailsJob?.cancel()

        // stateIn shares the stream in viewModelScope and keeps it 500 ms after the last
        // subscriber leaves; collect runs until detailsJob is cancelled.
        detailsJob = execute(
            block = {
                observeMyBetsTicketDetailsUseCase.execute().stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.WhileSubscribed(500),
                    initialValue = Result.error(UIError.DataSourceError(errorType = DataErrorType.NOT_FOUND))
                ).collect {
                    // The NOT_FOUND error used as the initial value, and any later failure, are
                    // skipped, so the screen keeps its last ticket.
                    if (it.isSuccess) {
                        setDetails(it.data as BetSlipDetails)
                    }
                }

            }
        )
    }

    /**
     * Each call, including each observed emission, stores the ticket with SUCCESS and re-requests
     * the sharing link and QR URL.
     */
    fun setDetails(details: BetSlipDetails) {
        _betSlipDetailViewState.update {
            it.copy(
                betSlipDetails = details,
                loadState = LoadState.SUCCESS
            )
        }

        // Use the predefined share code when it is present
        details.data.predefinedShareCode?.takeIf { it.isNotBlank() }?.let { predefinedCode ->
            _betSlipAdditionalInfoViewState.update { it.copy(shareCode = predefinedCode) }
            // let returns Unit here, so the elvis branch runs only when the predefined code is
            // null or blank, and then shareCode in the state is left unchanged.
            loadSharingLink(details, predefinedCode)
        } ?: loadSharingLink(details, null)

        // The QR URL is built from this ticket's tid, payInTime and amount.
        getQRCodeURL(details)
    }

    fun startObserving(params: BetSlipDetailsSubscriptionParams) {
        // Create the subscription first
        createSubscription(params)
        // Then start observing
        observeDetails()
    }

    // Triggers the cashout action and, on success, schedules clearing of the cashout state
    fun triggerCashoutAction(
        action: CashoutTicketAction,
        amount: Double,
        uberId: Long
    ) {
        // uberId is sent as the cashout id together with the chosen action and payout amount; a
        // failed result does nothing.
        execute(
            block = {
                triggerCashoutTicketActionUseCase.execute(
                    CashoutActionParams(
                        action = action,
                        id = uberId,
                        payoutAmount = amount
                    )
                )
            },
            blockOnMain = {
                if (it.isSuccess) {
                    // The clearing request is started only after a successful action and is given
                    // the returned TicketCashoutState for the same uberId.
                    execute(
                        block = {
                            clearCashoutStateAfterIntervalUseCase.execute(
                                params = ClearCashoutStateParams(
                                    id = uberId,
                                    state = it.data as TicketCashoutState
                                )
                            )
                        }
                    )
                }
            }
        )
    }
}
