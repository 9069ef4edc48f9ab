/*
 * Builds the cashout features for the UI from several data sources: it turns stored cashout
 * tickets into list items and detail records, pays out tickets, tracks the cashout count and
 * updates a ticket's cashout state. The overview stream maps each ticket and combines it with the
 * count and with connectivity. It then passes the result through an auth check that can rebuild
 * the user session from an SSO session. Detail records are converted into TicketStatusData, and
 * the ticket is erased and re-added as a prepared ticket while they are mapped.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.mappers.CashoutPayResponseToDataMapper
import com.cydedor.data.repository.cashout.mappers.CashoutTicketResponseToDataMapper
import com.cydedor.data.repository.cashout.models.CashoutPayData
import com.cydedor.data.repository.cashout.models.CashoutPayParams
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.service.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

private const val AMOUNT_CHANGED_DURATION = 10000L
private const val ERROR_DURATION = 5000L
private const val SUCCESS_DURATION = 5000L

class CashoutRepository(
    private val dataSource: ICashoutDataSource,
    private val ticketStatusDataSource: ITicketStatusDataSource,
    private val authDataSource: AuthDataSource,
    private val ssoDataSource: ISSODataSource,
    private val connectivityDataSource: IConnectivityDataSource,
    private val dash1AuthDataSource: Dash1AuthDataSource,
    private val appDispatchers: IAppDispatchers,
) : ICashoutRepository {

    /**
     * Once both flows have emitted, the combined flow emits whenever either one does, so a
     * connectivity change re-emits the latest ticket. While offline the ticket is dropped for a No
     * connection error. The trailing map runs onAuthCheck, which can make network calls, on every
     * emission.
     */
    override suspend fun observeCashoutOverview(): Flow<Result<MyBetsTicketItemsData, out UIError>> =
        withContext(appDispatchers.io()) {
            dataSource
                .observeCashoutOverview()
                .map { it.mapTicketItems() }
                .mapAsResult()
                .combine(connectivityDataSource.getConnectivity()) { ticket, connection ->
                    when (connection) {
                        true -> ticket
                        false -> Result.Error(UIError("No connection"))
                    }.map { ticketData ->
                        onAuthCheck(ticketData)
                    }
                }
        }

    /**
     * Returns the ticket data unchanged when the stored user session has a non-blank token.
     * Otherwise it tries to rebuild the session in this order: SSO session, client id, Dash1 auth
     * token, then the user's own data. Only the first value of each session flow is read, and a
     * missing session or any failed step gives Unauthorized.
     */
    private suspend fun onAuthCheck(ticketData: MyBetsTicketItemsData): MyBetsTicketItemsData {
        val userSession = authDataSource.observeUserSession().firstOrNull()
            ?: return MyBetsTicketItemsData.Unauthorized
        if (userSession.userToken.isNotBlank()) return ticketData

        val ssoSession = ssoDataSource.observeSession().firstOrNull()
            ?: return MyBetsTicketItemsData.Unauthorized

        if (ssoSession.isNotBlank()) {
            // The returns inside the nested onSuccess lambdas leave onAuthCheck itself. Only a
            // chain in which every step succeeds skips the Unauthorized at the end; a failed
            // client id or token lookup falls through to it.
            dash1AuthDataSource.getClientIdFromSSOSession(ssoSession)
                .onSuccess { clientId ->
                    authDataSource.getDash1AuthToken(clientId)
                        .onSuccess { authToken ->
                            val frontendUser = authDataSource.getOwnUserData(authToken)
                                .getOrElse { return MyBetsTicketItemsData.Unauthorized }

                            authDataSource.updateUserSession(
                                frontendUser.userData,
                                frontendUser.following,
                                authToken,
                            )
                            return ticketData
                        }
                }
        }

        return MyBetsTicketItemsData.Unauthorized
    }

    /**
     * The writes happen only when the cashout ticket detail for id loads. The id is then recorded
     * as an unsupported game e-ticket, and a failed detail record is saved with the
     * unsupported_ticket message and SOCKET as its source.
     */
    override suspend fun clearCashoutDetails(id: Long): Result<Unit, out UIError> =
        withContext(appDispatchers.io()) {
            ticketStatusDataSource.selectCashoutTicketDetail(id).map { ticketResponse ->
                dataSource.saveGameUnsupportedETicket(id)
                val details = TicketStatusData(
                    isCashoutTicket = true,
                    ticketData = CashoutTicketResponseToDataMapper().map(ticketResponse),
                    tickets = emptyList(),
                    source = TicketDetailState.SOCKET,
                    redirection = false,
                    errorMessage = R.string.unsupported_ticket,
                    success = false,
                )
                ticketStatusDataSource.saveTicketDetail(details)
            }
        }

    /**
     * Fetches fresh details for the ticket, and only if that succeeds replaces stored data. It
     * saves the given record, deletes the ticket's old cashout entry, then writes the response's
     * cashout details and payment balances. The results of these writes are not checked, so a
     * successful fetch always reports success.
     */
    override suspend fun loadNewDetails(data: TicketStatusData): Result<Unit, out UIError> =
        withContext(appDispatchers.io()) {
            // run keeps this bound to the ticket id, so the deleteCashoutByTicketId and
            // savePaymentCurrencyBalance calls below are keyed by it.
            data.ticketData.ticketId.run {
                ticketStatusDataSource.getTicketDetails(this, data.receiptId, "false")
                    .flatMapSuspended { ticketResponse ->
                        ticketStatusDataSource.saveTicketDetail(data)
                        ticketStatusDataSource.deleteCashoutByTicketId(this)

                        // The fetched ticket is saved only when the incoming record carries a
                        // verification status, and that status then replaces the one in the
                        // response.
                        data.ticketData.verificationStatus?.let { status ->
                            ticketResponse.copy(
                                verificationStatus =
                                    status
                            )
                        }?.let {
                            ticketStatusDataSource.saveTicket(it)
                        }
                        ticketResponse.cashout?.let { cashout ->
                            ticketStatusDataSource.saveCashoutDetails(cashout)
                            // Payments without a booked currency or balance are skipped; each
                            // balance is stored under the ticket id and the payment id.
                            cashout.payments.forEach { payment ->
                                payment.bookedCurrency?.balance?.let {
                                    ticketStatusDataSource.savePaymentCurrencyBalance(
                                        it,
                                        this.toLong(),
                                        payment.id.toLong()
                                    )
                                }
                            }
                        }
                        Either.Right(Unit)
                    }
            }
        }

    /**
     * Each stored record goes through mapTicketStatusData, which erases the ticket as a side
     * effect of mapping. Only Right emissions pass the filter, and only the first element of each
     * right-hand list is emitted.
     */
    override suspend fun observeCashoutDetails(): Flow<Result<TicketStatusData, out UIError>> =
        withContext(appDispatchers.io()) {
            dataSource.observeCashoutDetails()
                .map { it.mapTicketStatusData() }
                .filter { it.isRight }
                .mapRight { it.first() }
                .mapAsResult()
        }

    /**
     * The mapper yields null when the response has no ticket id, and that case becomes an error
     * with the cashout_approved message. Otherwise the ticket is marked paid locally with its
     * payment and approval flag before the data is returned.
     */
    override suspend fun cashoutPay(data: CashoutPayParams): Result<CashoutPayData, out UIError> =
        withContext(appDispatchers.io()) {
            dataSource.cashoutPay(data).mapEither { CashoutPayResponseToDataMapper().map(it) }
                .flatMapRight {
                    if (it != null) {
                        dataSource.updateCashoutTicketAsPaid(
                            it.ticketId,
                            it.payment,
                            it.approved
                        )
                        Either.Right(it)
                    } else {
                        Either.Left(UIError(fixErrorMessage(R.string.cashout_approved)))
                    }
                }
        }

    /**
     * Each call starts its own eager collection in a new IO scope. The StateFlow holds Right(0)
     * only until the first count arrives.
     */
    override suspend fun cashoutSize(): StateFlow<Result<Int, out UIError>> =
        dataSource
            .cashoutSize()
            .map { it.mapAsResult() }
            .stateIn(
                scope = CoroutineScope(appDispatchers.io()),
                started = SharingStarted.Eagerly,
                initialValue = Either.Right(0)
            )

    /**
     * Writes the new state and, if that succeeds, reads one value from observeCashoutUpdates. When
     * that value is a success, the method schedules clearCashoutStateAfterInterval with the same
     * id and state five seconds later.
     */
    override suspend fun updateCashoutState(
        id: Long,
        state: TicketCashoutState,
    ): Result<TicketCashoutState, out UIError> =
        withContext(appDispatchers.io()) {
            dataSource.updateCashoutState(id, state)
                .flatMapSuspended {
                    dataSource
                        .observeCashoutUpdates()
                        .firstOrNull()
                        .rightOr(null)
                        ?.onSuccess {
                            // A separate scope lets the call return without waiting out the delay,
                            // and cancelling the caller does not cancel the timer.
                            CoroutineScope(appDispatchers.io()).launch {
                                delay(5.seconds)
                                clearCashoutStateAfterInterval(id, state)
                            }
                        }
                }
        }

    /**
     * Performs only the state write, with no update read and no scheduling; updateCashoutState
     * calls it after its delay.
     */
    override suspend fun clearCashoutStateAfterInterval(
        id: Long,
        state: TicketCashoutState,
    ): Result<Unit, out UIError> =
        withContext(appDispatchers.io()) {
            dataSource.updateCashoutState(id, state)
        }

    /**
     * Combines each mapped ticket with the live cashout count, and isRefreshing stays true only
     * while the count is non-zero. For example, a refreshing ticket with count 3 stays refreshing,
     * and with count 0 it does not. An error emits its left value directly.
     */
    fun Flow<Result<TicketCashoutData?, UIError>>.mapTicketItems() =
        mapRight { it.mapTicketData() }.combine(dataSource.cashoutSize()) { ticketItem, size ->
            when (ticketItem) {
                is Either.Left -> ticketItem.left
                is Either.Right -> {
                    val model = ticketItem.right
                        .copy(isRefreshing = ticketItem.right.isRefreshing && size != 0)
                    MyBetsTicketItemsData.CashoutTicketData(model)
                }
            }
        }

    private fun CashoutTicketData.mapTicketData(): TicketCashoutItemModel =
        TicketCashoutItemModel(
            ticketId = id,
            currency = "",
            totalOdds = totalOdds,
            stake = stake,
            totalWin = totalWin,
            cashoutAmount = cashoutAmount,
            timeCreatedOn = timeCreatedOn,
            totalGames = totalGames,
            isCashoutPressed = isCashoutPressed,
            isCashoutSuccessful = isCashoutSuccessful,
            isCashoutUnsuccessful = isCashoutUnsuccessful,
            isCashoutDeactivated = isCashoutDeactivated,
            isCashoutMessageVisibilityTime = isCashoutMessageVisibilityTime,
            cashoutAmountDuringMessageVisibilityTime = cashoutAmountDuringMessageVisibilityTime,
            isAmountChanged = isAmountChanged,
            errorMessageText = errorMessageText,
            isRefreshing = isRefreshing,
        )

    /**
     * Converts the cashout ticket details and runs the erase step on each result, giving a list of
     * results; null details give an empty list.
     */
    private fun TicketStatusData.mapTicketStatusData() = cashoutTicketDetails
        ?.mapTicketStatusData()
        ?.map { eraseCashoutTicketAfterResponse(it) }
        .orEmpty()

    /**
     * Builds a detail record with most response fields fixed to constants. For status WIN or
     * ACTIVE, winnings holds the cashout amount formatted as currency. For any other status it
     * holds the status text passed through fixErrorMessage, or null when there is no text.
     */
    private fun CashoutTicketData.mapTicketStatusData(): TicketStatusData =
        TicketStatusData(
            isCashoutTicket = true,
            ticketData = CashoutTicketResponse(
                id = ticketStatus?.ticketId,
                status = status,
                time = timeCreatedOn,
                retailer = null,
                balls = emptyList(),
                type = "COMBINED",
                draw = 0,
                odd = null,
                winnings = if (status !in listOf(Status.WIN, Status.ACTIVE))
                    status.text?.let { fixErrorMessage(it) }
                else
                    cashoutAmount.formatCurrency(),
                stopBetBeforeStart = false,
                nonStop = false,
                drawBreak = 0,
                known = true,
                amount = stake,
                activation = 0,
                checksum = null,
                role = "",
                vip = false,
                restricted = false,
                issuer = null,
                eWallet = null,
                cashOutPayout = cashoutAmount,
                cashedOut = false,
                payedAmount = totalWin,
                payedAmounts = totalWin,
                rows = emptyList(),
            ),
            tickets = emptyList(),
            receiptId = "",
            source = TicketDetailState.CASHOUT,
            redirection = false,
            errorMessage = null,
            success = true,
        )
    /**
     * When a ticket id is present, the method marks the cashout ticket updated, and only on
     * success records it as a prepared cashout ticket. Without an id nothing is written and the
     * result is Right(Unit).
     */
    private suspend fun eraseCashoutTicketAfterResponse(
        data: TicketStatusData,
    ): Result<Any, out UIError> =
        data.ticketData.ticketId?.run {
            dataSource.updateCashoutTicket(toLong())
                .flatMapSuspended {
                    ticketStatusDataSource.addPreparedCashoutTicket(
                        data.receiptId,
                        toString(),
                        data.source
                    )
                }
        } ?: Either.Right(Unit)
}
