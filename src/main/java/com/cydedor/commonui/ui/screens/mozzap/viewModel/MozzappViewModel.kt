/*
 * Shares bet tickets into MozzApp conversations and loads shared tickets into the draft bet slip,
 * keeping all screen data in one MozzappState flow. getMozzappToken has to run first: it checks
 * the share config and the user's login, then stores the MozzApp token, participant, session ids
 * and conversation list that sendMessage later reads. The user selects conversations with
 * toggleConversation and sets a ticket id with setTid; sendMessage then posts one request per
 * selected conversation and reduces the results to a single success or error flag. getSharedTicket
 * fetches a ticket by share code and passes it to playPredefinedTicket, which rebuilds the draft
 * ticket from its rows.
 */
package com.cydedor.commonui.ui.screens.mozzap.viewModel

import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.simulazzia.usecase.ValidateSimulateTicketUseCase
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.metrics.MetricEmitter
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppContentData
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppSenderData
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppShareTicketParams
import com.cydedor.data.repository.mozzApp.data.shareTicket.MozzAppWidgetData
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipData
import com.cydedor.data.usecase.casino.LoginOmegaUseCase
import com.cydedor.data.usecase.mozzApp.MozzAppLoginUseCase
import com.cydedor.data.usecase.mozzApp.MozzAppShareTicketUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.GetTicketByShareCodeForBetSlipDetailsUseCase
import com.cydedor.data.usecase.sport.predefinedTickets.sharecode.ticket.ShareCodeBetslipDetailsTicketParams
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.models.offer.Match
import com.cydedor.models.tickets.MatchRow

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.update

/**
 * sportBetTicket is the draft ticket object that playPredefinedTicket clears and refills; the IO
 * dispatcher is passed straight on to BaseViewModel.
 */
@HiltViewModel
class MozzappViewModel @Inject constructor(
    private val mozzAppShareTicketUseCase: MozzAppShareTicketUseCase,
    private val loginOmegaUseCase: LoginOmegaUseCase,
    private val mozzAppLoginUseCase: MozzAppLoginUseCase,
    private val sportBetTicket: SportBetTicket,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getTicketByShareCodeForBetSlipDetailsUseCase: GetTicketByShareCodeForBetSlipDetailsUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val checkSimulateRowsForDraftTicketUseCase: ValidateSimulateTicketUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(coroutineDispatcher) {

    /**
     * Every change goes through update with copy, so fields a method does not name keep their
     * current values.
     */
    private val _mozzapState = MutableStateFlow(MozzappState())
    /**
     * Exposes the same flow under the read-only StateFlow type, so callers can observe it but not
     * write to it.
     */
    val mozzapState: StateFlow<MozzappState> get() = _mozzapState

    /**
     * Called only from playPredefinedTicket, and only after the new rows have been toggled onto
     * the ticket, so validation sees the finished draft.
     */
    private fun checkSimulateOdds(){
        execute(block = {
            checkSimulateRowsForDraftTicketUseCase.execute()
        })
    }

    /**
     * Only sets the busy flag; every later path in getMozzappToken clears it again, whether on
     * success, on a user-data or token failure, or through the error handler.
     */
    private fun setInProgress(){
        _mozzapState.update {
            it.copy(
                inProgress = true
            )
        }
    }

    /**
     * sendMessage reads this id and strips its dashes; calling with no argument stores null, which
     * makes sendMessage return without sending.
     */
    fun setTid(tid: String? = null){
        _mozzapState.update {
            it.copy(
                sharingTid = tid
            )
        }
    }

    /**
     * Resets credentials, participant, conversations and sharing flags, but leaves isUserLoggedIn,
     * inProgress, sharingTid, errorMessage and userBlocked unchanged.
     */
    fun clearMozzappUserState(){
        _mozzapState.update {
            it.copy(
                token = null,
                userId = null,
                participant = null,
                sessionId = null,
                omegaSessionId = null,
                conversations = listOf(),
                selectedConversations = listOf(),
                errorSharing = false,
                successSharing = false
            )
        }
    }

    /**
     * Resets only what a share attempt changed and keeps the token and conversation list, so
     * another message can be sent without logging in again.
     */
    fun clearSharingState(){
        _mozzapState.update {
            it.copy(
                selectedConversations = listOf(),
                errorSharing = false,
                successSharing = false
            )
        }
    }

    /**
     * Steps run in order and stop at the first failure: share config, login check, user data,
     * MozzApp login, then Omega login. If the config fetch fails or MozzApp is not visible, it
     * returns without touching state.
     */
    fun getMozzappToken() {
        execute(
            errHandler = {
                if (it is APIAuthenticationException) {
                    // Runs the session-expired handling as a separate execute call, so the state
                    // update below does not wait for it.
                    execute(
                        block = { sessionExpiredUseCase.execute(SessionExpiredParams(false, false)) }
                    )
                    _mozzapState.update {
                        it.copy(
                            inProgress = false,
                            isUserLoggedIn = false
                        )
                    }
                } else {
                    // setErrorMessage also clears inProgress, so the busy flag never stays set
                    // after an unexpected error.
                    setErrorMessage(it.message)
                }
            },
            block = {
                val ticketConfigResult = getTicketShareConfigUseCase.execute()
                if (!ticketConfigResult.isSuccess || !ticketConfigResult.data.isMozzAppVisible)
                    return@execute

                val userIsLoggedInResult = isUserLoggedInUseCase.execute()
                if (!userIsLoggedInResult.isSuccess ||
                    userIsLoggedInResult.data == false
                ) {
                    // A failed login check is handled the same way as a logged-out user, before
                    // inProgress is ever set.
                    _mozzapState.update {
                        it.copy(
                            inProgress = false,
                            isUserLoggedIn = false
                        )
                    }
                    return@execute
                }

                setInProgress()
                val userDataResult = getUserDataUseCase.execute()
                if (!userDataResult.isSuccess) {
                    // Without user data there is no session token or user id to store, so the user
                    // is shown as logged out.
                    _mozzapState.update {
                        it.copy(
                            inProgress = false,
                            isUserLoggedIn = false
                        )
                    }
                    return@execute
                }

                val mozzAppTokenResult =
                    mozzAppLoginUseCase.execute()
                if (!mozzAppTokenResult.isSuccess) {
                    // the in-progress state ends here; no error message is set
                    _mozzapState.update {
                        it.copy(
                            inProgress = false
                        )
                    }
                    return@execute
                }

                val loginOmegaResult = loginOmegaUseCase.execute()
                var omegaToken: String? = null
                if (loginOmegaResult.isSuccess)
                    omegaToken = loginOmegaResult.data

                _mozzapState.update {
                    // An Omega login failure is tolerated and leaves omegaSessionId null. A
                    // success clears any earlier userBlocked flag, and conversations fall back to
                    // an empty list when the token data has no participant.
                    it.copy(
                        inProgress = false,
                        token = mozzAppTokenResult.data?.token,
                        participant = mozzAppTokenResult.data?.participantData,
                        sessionId = userDataResult.data.sessionToken,
                        userId = userDataResult.data.userId,
                        omegaSessionId = omegaToken,
                        userBlocked = false,
                        conversations = mozzAppTokenResult.data?.participantData?.conversations ?: emptyList(),
                        isUserLoggedIn = true
                    )
                }
            }
        )
    }

    /**
     * The block's true or false result is passed to blockOnMain, so openFullScreenTicket runs only
     * after the rows are placed on the ticket.
     */
    fun getSharedTicket(code: String, openFullScreenTicket: () -> Unit) {
        execute(
            errHandler = {
                setErrorMessage(it.message)
            },
            block = {
                val betslipData = getTicketByShareCodeForBetSlipDetailsUseCase.execute(
                    ShareCodeBetslipDetailsTicketParams(code)
                )
                if (betslipData.isSuccess && betslipData.data.data.rowsData.isNotEmpty()) {
                    // The simulate check is skipped for tickets loaded by share code.
                    playPredefinedTicket(
                        betslipData.data.data,
                        false
                    )
                    // A successful fetch with no rows returns false, so the full-screen ticket
                    // does not open for an empty ticket.
                    return@execute true
                }
                return@execute false
            },
            blockOnMain = { success ->
                if (success) {
                    openFullScreenTicket()
                }
            }
        )
    }

    /**
     * Reads the current snapshot only; nothing is tracked for later changes.
     */
    fun isConversationSelected(id: String): Boolean {
        return _mozzapState.value.selectedConversations.contains(id)
    }

    /**
     * Builds a MatchRow for each row that carries playPredefinedTicketData, replaces the draft
     * ticket's rows and amount with them, and adds only rows that are still playable.
     */
    fun playPredefinedTicket(
        betSlipData: BetSlipData,
        validateSimulate: Boolean
    ) {
        val playPredefinedTicketData =
            betSlipData.rowsData?.filter { it.playPredefinedTicketData != null }
        // If rowsData is null, the elvis return leaves the method before clearRows, so the
        // existing draft ticket stays untouched.
        val matchRows = playPredefinedTicketData?.mapNotNull {
            it.playPredefinedTicketData?.let { playPredefinedTicketData ->
                MatchRow().apply {
                    this.match = Match().apply {
                        this.matchNumber = playPredefinedTicketData.matchNumber
                        this.home = it.home
                        this.visitor = it.visitor
                        // matchStartTime is read as epoch milliseconds by java.util.Date; the
                        // check at the toggle step compares against this value.
                        this.startTime = MozzartDateObject(Date(it.matchStartTime))
                        this.id = playPredefinedTicketData.matchId
                        this.specialType = playPredefinedTicketData.specialType.toLong()
                        this.competition = it.competition
                        this.sportId = it.sportId
                    }
                    // The row's matchNumber is a Long copy of the same value that is set on the
                    // match above.
                    this.matchNumber = playPredefinedTicketData.matchNumber.toLong()
                    this.bettingGameId = playPredefinedTicketData.gameId
                    this.bettingGameName = playPredefinedTicketData.gameName
                    this.bettingSubGameDescription =
                        playPredefinedTicketData.subgameDescription
                    this.bettingGameNameShort = ""
                    this.eventId = playPredefinedTicketData.eventId
                    this.bettingSubGameId = playPredefinedTicketData.subGameId
                    this.bettingSubGameName = playPredefinedTicketData.subgameName
                    this.bettingSubGameValue = playPredefinedTicketData.oddValue
                    // Special values are stored as strings; a null special value stays null rather
                    // than becoming text.
                    this.bettingGameSpecialValue = playPredefinedTicketData.specialValue?.toString()
                    this.bettingSubGameValueNew =
                        playPredefinedTicketData.newOddValue
                    this.bettingGameSpecialValueNew =
                        playPredefinedTicketData.newSpecialValue?.toString()
                    this.matchName = it.matchName
                }
            }
        } ?: return
        // Clearing comes first so the loaded ticket replaces the previous draft instead of merging
        // with it.
        sportBetTicket.clearRows()
        sportBetTicket.updateDraftTicketAmount(betSlipData.amount)
        matchRows.forEach {
            // A new special value fills in only a missing one; for example a null old value and a
            // new value of 2.5 give 2.5, while an existing old value is kept.
            if (it.bettingGameSpecialValue==null && it.bettingGameSpecialValueNew!=null) {
                it.bettingGameSpecialValue = it.bettingGameSpecialValueNew
            }
            // A new odd replaces the old one only when it is above 1; for example a new value of
            // 1.85 is used, while 1.0 or null keeps the original odd.
            if(it.bettingSubGameValueNew!=null && it.bettingSubGameValueNew>1){
                it.bettingSubGameValue = it.bettingSubGameValueNew
            }
            // Disabled rows and matches whose start time has already passed are not added, so they
            // are simply dropped from the cleared ticket.
            if (it.isEnabled &&
                it.match.startTime.timeInMillis > System.currentTimeMillis()
            ) {
                sportBetTicket.toggleMatchRow(
                    it
                )
            }
        }

        if (validateSimulate)
            checkSimulateOdds()
    }

    /**
     * Token, participant and tid are read once at call time, while selectedConversations is read
     * when the block runs.
     */
    fun sendMessage(message: String, contentFlagB: Boolean, contentFlagC: Boolean) {
        val token = _mozzapState.value.token
        val sender = _mozzapState.value.participant
        var tid = _mozzapState.value.sharingTid
        // Removes every dash from the id, for example "ab-12-cd" becomes "ab12cd".
        tid = tid?.filter { it != '-' }
        val participantId = sender?.id
        val participantName = sender?.name

        // If any of the four values is missing, the call does nothing and neither sharing flag
        // changes.
        if (token != null && participantId != null && tid != null && participantName != null) {
            execute(
                block = {
                    val shareMessageFlows =
                        _mozzapState.value.selectedConversations.map { conversationId ->
                            flow {
                                // Builds one cold flow per selected conversation, each sending the
                                // same ticket widget with the two flags.
                                val requestResult = mozzAppShareTicketUseCase.execute(
                                    MozzAppShareTicketParams(
                                        text = message,
                                        sender = MozzAppSenderData(
                                            participantId,
                                            participantName
                                        ),
                                        type = "ParticipantMessage",
                                        conversationId = conversationId,
                                        widget = MozzAppWidgetData(
                                            type = "Ticket",
                                            content = MozzAppContentData(
                                                tid,
                                                contentFlagC,
                                                contentFlagB
                                            )
                                        ),
                                        mentions = listOf(),
                                        authorization = token
                                    )
                                )
                                // A failed result is emitted as false rather than thrown, so it is
                                // not retried.
                                emit(requestResult.isSuccess)
                            }.retry(2).catch {
                                // retry(2) re-runs a request up to two more times when it throws;
                                // if it still fails, false is emitted so every flow produces
                                // exactly one value for combine.
                                emit(false)
                            }
                        }

                    val combinedFlow = combine(shareMessageFlows) {
                        // combine waits until every flow has emitted once; for example with three
                        // conversations and one failure, errors is 1 and the result is true, while
                        // three failures give false.
                        val errors = it.count { value -> !value }
                        if (errors > 0) {
                            // A partial failure is reported as a metric even though the user sees
                            // a success.
                            MetricEmitter.recordException(Throwable("$errors errors out of ${it.size} requests while sending multiple MozzApp messages."))
                        }
                        //return false if all requests were errors, otherwise true
                        return@combine errors != it.size
                    }

                    combinedFlow.collectLatest {
                        // Each flow emits once, so the combined result arrives once and sets
                        // exactly one of the two flags.
                        if (it) {
                            _mozzapState.update { state ->
                                state.copy(
                                    errorSharing = false,
                                    successSharing = true
                                )
                            }
                        } else {
                            _mozzapState.update { state ->
                                state.copy(
                                    errorSharing = true,
                                    successSharing = false
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Clears inProgress along with setting the message; passing null removes the current message.
     */
    fun setErrorMessage(errorMessage: String?) {
        _mozzapState.update {
            it.copy(
                inProgress = false,
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Also ends the busy state, so a blocked user is not left on a progress indicator.
     */
    fun setUserBlocked(isBlocked: Boolean) {
        _mozzapState.update {
            it.copy(
                inProgress = false,
                userBlocked = isBlocked
            )
        }
    }

    /**
     * Works on a copy of the current list: an id is added only when it is absent, so no duplicates
     * arise, and a present id is removed.
     */
    fun toggleConversation(id: String) {
        val newState = _mozzapState.value.selectedConversations.toMutableList()
        if (newState.contains(id)) {
            newState.remove(id)
        } else {
            newState.add(id)
        }
        _mozzapState.update {
            it.copy(
                selectedConversations = newState
            )
        }
    }
}
