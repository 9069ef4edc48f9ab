/*
 * Keeps two in-memory views of cash-out tickets in step with a timed network poll and with state
 * changes queued by callers: an overview list and a single details entry. One shared polling flow
 * fetches active tickets, sorts them by time and replays the latest result. The overview and
 * details flows each merge every poll into their cache and then refresh a ticket count. Callers
 * change state by queuing actions on an unbounded channel, which one shared handler applies in
 * order to both caches. The observe functions recompute their output from the caches after each
 * poll merge or handled action, and drop repeats.
 */
package com.cydedor.data.repository.cashout

import com.cydedor.data.datasource.cashout.local.CashoutDetailsInMemoryCache
import com.cydedor.data.datasource.cashout.local.CashoutInMemoryCache
import com.cydedor.data.datasource.cashout.network.CashoutNetworkDataSource
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.toUIError
import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.NetworkErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.cashout.mappers.CashoutPayResponseToDataMapper
import com.cydedor.data.repository.cashout.mappers.CashoutTicketResponseToDataMapper
import com.cydedor.data.repository.cashout.models.CashoutData
import com.cydedor.data.repository.cashout.models.CashoutPayData
import com.cydedor.data.repository.cashout.models.CashoutPayParams
import com.cydedor.data.repository.cashout.models.CashoutTicketData
import com.cydedor.data.repository.cashout.models.TicketCashoutState
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper
import com.cydedor.data.repository.mybets.models.enums.TicketStatus
import com.cydedor.data.repository.mybets.models.overview.MyBetsTicketItemsData
import com.cydedor.data.repository.ticketStatus.TicketStatusData
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.CashoutTicketDataToTicketStatusDataMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusDataToEntityMapper
import com.cydedor.data.repository.ticketStatus.mapper.ticketStatus.TicketStatusEntityToDataMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.exception.APIException
import com.cydedor.data.service.exception.toUIError
import com.cydedor.data.support.MarketConfig

import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

/**
 * Implements ICashoutRepository over two caches: the overview cache, keyed by ticket id, and the
 * details cache, which holds at most one entity under CASHOUT_DETAILS_KEY. The public functions
 * reach the caches only through the queued actions or the flows that the observe functions
 * collect.
 */
class CashoutRepository(
    private val marketConfig: MarketConfig,
    private val remoteConfigLocalDataSource: RemoteConfigLocalDataSource,
    internal val cashoutNetworkDataSource: CashoutNetworkDataSource,
    internal val cashoutTicketResponseToDataMapper: CashoutTicketResponseToDataMapper,
    private val cashoutPayResponseToDataMapper: CashoutPayResponseToDataMapper,
    private val cashoutTicketDataToTicketStatusDataMapper: CashoutTicketDataToTicketStatusDataMapper,
    private val ticketStatusDataToEntityMapper: TicketStatusDataToEntityMapper,
    private val ticketStatusEntityToDataMapper: TicketStatusEntityToDataMapper,
    private val ticketStatusDataToMyBetsItemMapper: TicketStatusDataToMyBetsItemMapper,
    private val cashoutInMemoryCache: CashoutInMemoryCache,
    private val cashoutDetailsInMemoryCache: CashoutDetailsInMemoryCache,
    ioDispatcher: CoroutineDispatcher,
    applicationScope: CoroutineScope
) : ICashoutRepository {

    /**
     * Count of overview cache entries. It starts at 0 before any poll and is refreshed after every
     * poll by either merge flow, failed polls included. An action that removes an entry does not
     * refresh it.
     */
    private val _cashoutSize: MutableStateFlow<Result<Int, UIError>> =
        MutableStateFlow(Result.success(0))

    /**
     * Unbounded, so trySend from the public functions never waits and never fails for lack of
     * space. A null element is allowed and the handler skips it.
     */
    private val _cashoutActions: Channel<CashoutAction?> = Channel(Channel.UNLIMITED)

    /**
     * Polls the cashout tickets endpoint while anyone collects it. WhileSubscribed starts the loop
     * with the first subscriber and stops it after the last one leaves; a restart reads the
     * interval again. Replay of 1 hands each new subscriber the latest result at once.
     */
    private val _cashoutPollingFlow: SharedFlow<Result<List<CashoutTicketData>, UIError>> =
        flow {
            // Read once per start of the loop, so a changed config takes effect only after sharing
            // restarts.
            val polling = getPollingIntervalInMillis()
            // A non-positive interval ends the flow without emitting, so observers get no poll
            // results.
            if (polling <= 0) return@flow

            while (true) {
                // A one-shot inner flow, so the retry and fallback apply to a single fetch and
                // first() takes its one value.
                val polledData = flow {
                    val result = cashoutNetworkDataSource.getCashoutTickets()
                    val dataResult: Result<List<CashoutTicketData>, UIError> = if (result.isSuccess) {
                        val data = result.data
                        // Keeps only tickets whose status is ACTIVE, maps them and sorts them by
                        // time, ascending. A missing content list gives an empty list, which the
                        // merges treat as every ticket having left.
                        Result.success(
                            data = data.content?.filter { it.status == "ACTIVE" }?.map {
                                cashoutTicketResponseToDataMapper.map(it)
                            }?.sortedBy { it.time } ?: emptyList()
                        )
                    } else {
                        // An unsuccessful response is emitted as an error value and is not
                        // retried. The cast assumes an APIException; any other error type throws,
                        // and retryWhen below handles that like any other exception.
                        Result.error(
                            error = (result.error as APIException).toUIError()
                        )
                    }
                    emit(dataResult)
                }
                    // a failed fetch is retried after one polling interval
                    .retryWhen { _, _ ->
                        delay(polling)
                        // Returning true for every cause puts no limit on the number of retries.
                        // Only thrown exceptions are retried, never error results.
                        true
                    }
                    .catch {
                        emit(Result.error(error = UIError.NetworkError(errorType = NetworkErrorType.EMPTY_BODY)))
                    }
                    .first()
                // Each pass of the loop emits exactly one result, success or error, and then waits
                // a full interval. A fetch that needed retries stretches the gap between emissions
                // by the retry delays.
                emit(polledData)

                delay(polling)
            }
        }
            .flowOn(ioDispatcher)
            .shareIn(scope = applicationScope, started = SharingStarted.WhileSubscribed(), replay = 1)

    /**
     * Both observe functions merge this flow. Actions wait in the queue until it is observed and
     * each is handled once, in order; every observer is told after each one, and once on start.
     */
    private val _actionHandlerFlow: Flow<Unit> = _cashoutActions.receiveAsFlow()
        .onEach { action ->
            when (action) {
                is CashoutAction.ChangeState -> {
                    handleStateUpdate(id = action.uberId, state = action.cashoutState)
                }
                is CashoutAction.ClearDetails -> {
                    clearDetails(id = action.uberId)
                }
                is CashoutAction.NewDetails -> {
                    handleNewDetails(data = action.ticketStatus)
                }
                is CashoutAction.ClearState -> {
                    handleClearState(id = action.uberId, state = action.cashoutState)
                }
                // Null comes from clearCashoutDetails with an id of 0 or less. It still counts as
                // a handled action, so observers recompute.
                null -> {}
            }
        }
        .map {}
        .shareIn(scope = applicationScope, started = SharingStarted.WhileSubscribed())
        .onStart { emit(Unit) }

    /**
     * Not shared: each collector of observeCashoutOverview runs this merge on every poll. With two
     * observers, the cache is merged twice per result.
     */
    private val _cashoutOverviewFlow: Flow<Unit> = _cashoutPollingFlow
        .onEach { result ->
            if (!result.isSuccess) {
                // A failed poll leaves the cache as it was and only republishes the count.
                emitLatestSize()
                return@onEach
            }

            // Iterates a copy, so entries can be stored and cleared in the cache during the loop.
            // The copy also records which tickets were already known before this poll.
            val cache = cashoutInMemoryCache.getCache().toMutableMap()
            val tickets = result.data.toMutableList()

            cache.forEach { (key, value) ->
                val ticket = tickets.firstOrNull { it.id == key }
                when {
                    // The ticket is still active, so the new payout is merged into the cached
                    // entity.
                    ticket != null -> {
                        val newData = handleNewUpdate(newData = ticket, ticket = value)
                        cashoutInMemoryCache.storeData(data = newData, param = key)
                    }

                    // A ticket that left the poll after a successful cash-out stays visible until
                    // 5 s past its payout time. For example, with payout time t it is kept at t +
                    // 4000 ms and removed at t + 5000 ms. Any other ticket missing from the poll
                    // is removed.
                    value.cashoutEntity?.state == CASHOUT_SUCCESS &&
                            !successExpired(value.cashoutEntity.succesPayoutTime) -> {
                        return@forEach
                    }

                    else -> cashoutInMemoryCache.clearEntry(key)
                }
            }

            // Tickets absent from the copy are new. Each is converted using the market currency
            // and stored under its entity's uberTicketId, the key that later polls compare ticket
            // ids against.
            tickets
                .filter { ticket -> !cache.containsKey(ticket.id) }
                .forEach { ticket ->
                    val newTicketEntity = ticketStatusDataToEntityMapper.map(
                        cashoutTicketDataToTicketStatusDataMapper.map(
                            input = ticket,
                            extCurrency = marketConfig.currency
                        )
                    )
                    cashoutInMemoryCache.storeData(
                        data = newTicketEntity,
                        param = newTicketEntity.uberTicketId
                    )
                }

            // Published after the merge, so the count includes new tickets and the kept successful
            // ones.
            emitLatestSize()
        }.map {}

    /**
     * Runs per collector like the overview merge, but for the one details entry. If no details are
     * cached, nothing is stored.
     */
    private val _cashoutDetailsFlow: Flow<Unit> = _cashoutPollingFlow
        .onEach { result ->
            if (!result.isSuccess) {
                emitLatestSize()
                return@onEach
            }

            val detailsResult = cashoutDetailsInMemoryCache.fetchData(CASHOUT_DETAILS_KEY)
            if (detailsResult.isSuccess) {
                var data = detailsResult.data
                val ticket = result.data.firstOrNull { it.id == data.uberTicketId }
                data =
                    if (ticket != null) {
                        handleNewUpdate(
                            newData = ticket,
                            ticket = data
                        )
                    } else {
                        // The ticket left the poll. A successful cash-out is kept as it is;
                        // otherwise the cashout data is dropped and the ticket details stay.
                        if (data.cashoutEntity?.state == CASHOUT_SUCCESS) data
                        else data.copy(cashoutEntity = null)
                    }

                cashoutDetailsInMemoryCache.storeData(
                    data = data,
                    param = CASHOUT_DETAILS_KEY
                )
            }
            // Refreshes the overview count as well, even though this flow changes only the details
            // cache.
            emitLatestSize()
        }.map {}

    override suspend fun cashoutPay(data: CashoutPayParams): Result<CashoutPayData, UIError> {
        // Sends the amount in its string form and touches no cache. A successful response that the
        // mapper turns into null is reported as an empty-body network error.
        val result = cashoutNetworkDataSource.cashoutPay(
            ticketId = data.id,
            amount = data.amount.toString()
        )

        return if (result.isSuccess) {
            val input = cashoutPayResponseToDataMapper.map(result.data)
            if (input != null) {
                Result.success(data = input)
            } else {
                Result.error(error = UIError.NetworkError(errorType = NetworkErrorType.EMPTY_BODY))
            }
        } else {
            // The same APIException cast as in the poll.
            Result.error(error = (result.error as APIException).toUIError())
        }
    }

    override suspend fun cashoutSize(): StateFlow<Result<Int, UIError>> {
        // Returns the one shared state flow, so every caller sees the same count.
        return _cashoutSize
    }

    override suspend fun clearCashoutDetails(id: Long): Result<Unit, UIError> {
        // A non-positive id queues null, which the action handler ignores.
        _cashoutActions.trySend(if (id > 0) CashoutAction.ClearDetails(id) else null)
        return Result.success(data = Unit)
    }

    /**
     * Suspends the caller for 5 s on Error or Success before queuing the clear. Other states
     * return at once and queue nothing. The id is checked only after the delay, so an id of 0 or
     * less still waits before it fails.
     */
    override suspend fun clearCashoutStateAfterInterval(
        id: Long,
        state: TicketCashoutState
    ): Result<Unit, UIError> {
        when (state) {
            is TicketCashoutState.Error -> delay(ERROR_CASHOUT_STATE_TIMEOUT)
            is TicketCashoutState.Success -> delay(SUCCESS_CASHOUT_STATE_TIMEOUT)
            else -> return Result.success(data = Unit)
        }

        return if (id > 0) {
            // handleClearState acts only if the ticket still holds this exact state, so a state
            // that changed during the wait is left alone.
            _cashoutActions.trySend(CashoutAction.ClearState(id, cashoutState = state))
            Result.success(data = Unit)
        } else {
            Result.error(error = UIError.DataSourceError(errorType = DataErrorType.MISSING_PARAMETERS))
        }
    }

    override suspend fun loadNewDetails(data: TicketStatusData): Result<Unit, UIError> {
        // Actions are queued, so one that arrives before the handler collects is still applied,
        // in order.
        _cashoutActions.trySend(CashoutAction.NewDetails(ticketStatus = data))
        return Result.success(data = Unit)
    }

    /**
     * Each poll merge or handled action re-reads the details cache. distinctUntilChanged drops a
     * result equal to the previous one, so an action that changes nothing emits nothing new.
     */
    override suspend fun observeCashoutDetails(): Flow<Result<TicketStatusData, UIError>> =
        merge(_cashoutDetailsFlow, _actionHandlerFlow)
            .map { getLatestDetails() }
            .distinctUntilChanged()

    /**
     * Always a success. A failed poll only leaves the cached list in place.
     */
    override suspend fun observeCashoutOverview(): Flow<Result<MyBetsTicketItemsData, UIError>> =
        merge(_cashoutOverviewFlow, _actionHandlerFlow)
            .map { Result.success<MyBetsTicketItemsData, UIError>(data = getLatestOverview()) }
            .distinctUntilChanged()


    /**
     * Returns the requested state at once, before the queued action reaches the caches.
     */
    override suspend fun updateCashoutState(
        id: Long,
        state: TicketCashoutState
    ): Result<TicketCashoutState, UIError> {
        return if (id > 0) {
            _cashoutActions.trySend(CashoutAction.ChangeState(id, state))
            Result.success(data = state)
        } else {
            Result.error(error = UIError.DataSourceError(errorType = DataErrorType.MISSING_PARAMETERS))
        }
    }

    /**
     * True once at least 10 s have passed since the last payout change. For example, a change at t
     * is still pending at t + 9999 ms and expired at t + 10000 ms.
     */
    private fun amountChangeExpired(changeTime: Long): Boolean =
        (Date().time - changeTime) >= AMOUNT_CHANGE_TIMEOUT

    /**
     * Clears only when the cached details belong to this id, so a late clear for an earlier ticket
     * keeps newer details.
     */
    private suspend fun clearDetails(id: Long) {
        val result = cashoutDetailsInMemoryCache.fetchData(CASHOUT_DETAILS_KEY)

        if (result.isSuccess && result.data.uberTicketId == id) {
            cashoutDetailsInMemoryCache.clearEntry(CASHOUT_DETAILS_KEY)
        }
    }

    private fun emitLatestSize() {
        _cashoutSize.update { Result.success(cashoutInMemoryCache.getCache().size) }
    }

    /**
     * Uses the same 5 s as the delay in clearCashoutStateAfterInterval, so the next poll resets an
     * error older than that.
     */
    private fun errorExpired(errorTime: Long): Boolean =
        (Date().time - errorTime) >= ERROR_CASHOUT_STATE_TIMEOUT

    /**
     * The cast assumes that a failed cache fetch carries a DataSourceException.
     */
    internal suspend fun getLatestDetails(): Result<TicketStatusData, UIError> {
        val result = cashoutDetailsInMemoryCache.fetchData(CASHOUT_DETAILS_KEY)

        return if (result.isSuccess) {
            Result.success(ticketStatusEntityToDataMapper.map(result.data))
        } else {
            Result.error((result.error as DataSourceException).toUIError())
        }
    }

    /**
     * Builds the list in the cache's iteration order, mapping each entity to data and then to a My
     * Bets item.
     */
    internal fun getLatestOverview(): MyBetsTicketItemsData.Tickets {
        val cache = cashoutInMemoryCache.getCache()
        val tickets = cache.entries
            .map { ticketStatusDataToMyBetsItemMapper.map(ticketStatusEntityToDataMapper.map(it.value)) }

        return MyBetsTicketItemsData.Tickets(tickets = tickets)
    }

    /**
     * A config value of 1000 ms or less falls back to 10 s. A positive remote liveCashoutInterval,
     * taken as seconds, overrides both. For example, config 500 with remote 3 gives 3000 ms, and
     * config 2000 with no remote value gives 2000 ms.
     */
    private suspend fun getPollingIntervalInMillis(): Long {
        var polling = marketConfig.cashoutPollingIntervalInMillis()
        if (polling <= 1000) {
            polling = DEFAULT_CASHOUT_POLLING_TIMEOUT
        }
        val result = remoteConfigLocalDataSource.fetchData()

        if (result.isSuccess) {
            val interval = result.data?.applicationSettings
                ?.liveBetConfig
                ?.liveCashoutInterval

            if (interval != null && interval > 0) {
                polling = interval * 1000
            }
        }

        return polling
    }

    /**
     * Ends a timed Error or Success only if the entry still holds that same state. In the
     * overview, Error returns to Initial and Success removes the ticket. In the details entry,
     * Error returns to Initial and Success is kept.
     */
    private suspend fun handleClearState(id: Long, state: TicketCashoutState) {
        cashoutInMemoryCache.getCache().toMutableMap()[id]?.let { entryValue ->
            val data = ticketStatusEntityToDataMapper.map(entryValue)
            val cashoutState = data.cashoutData?.state

            if (cashoutState == state) {
                when (state) {
                    is TicketCashoutState.Error -> {
                        val entity = updateEntityState(
                            entity = entryValue,
                            state = TicketCashoutState.Initial()
                        )
                        cashoutInMemoryCache.storeData(data = entity, param = id)
                    }

                    is TicketCashoutState.Success -> {
                        cashoutInMemoryCache.clearEntry(param = id)
                    }

                    else -> {}
                }
            }
        }

        val result = cashoutDetailsInMemoryCache.fetchData(CASHOUT_DETAILS_KEY)

        if (result.isSuccess && result.data.uberTicketId == id) {
            val data = ticketStatusEntityToDataMapper.map(result.data)
            val cashoutState = data.cashoutData?.state

            if (cashoutState == state) {
                when (state) {
                    is TicketCashoutState.Error -> {
                        val entity = updateEntityState(
                            entity = result.data,
                            state = TicketCashoutState.Initial()
                        )
                        cashoutDetailsInMemoryCache.storeData(
                            data = entity,
                            param = CASHOUT_DETAILS_KEY
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Ticket status and cashout data from the overview cache take precedence over the passed data,
     * so details opened from the list show the same live state. The passed values fill in when the
     * ticket is not cached or a field is null.
     */
    private suspend fun handleNewDetails(data: TicketStatusData) {
        val result = cashoutInMemoryCache.fetchData(data.uberTicketId)
        val overviewData = when {
            result.isSuccess -> ticketStatusEntityToDataMapper.map(result.data)
            else -> null
        }

        val dataToUse = data.copy(
            ticketStatus = overviewData?.ticketStatus ?: data.ticketStatus,
            cashoutData = overviewData?.cashoutData ?: data.cashoutData
        )

        val entity = ticketStatusDataToEntityMapper.map(dataToUse)
        cashoutDetailsInMemoryCache.storeData(data = entity, param = CASHOUT_DETAILS_KEY)
    }

    /**
     * Merges a polled payout into a cached entity. Without cashout data, a fresh one is created
     * with the payout and the current time. A changed payout, say 10.0 to 12.5, stamps the time,
     * sets hasPayoutChange, returns AwaitingConfirmation to Initial and resets an Error older than
     * 5 s. An unchanged payout keeps hasPayoutChange true until 10 s after the last change; a
     * missing change time counts as 0 and so reads as expired.
     */
    private fun handleNewUpdate(
        newData: CashoutTicketData,
        ticket: TicketStatusEntity
    ): TicketStatusEntity {
        val newPayout = newData.cashOutPayout
        val data = ticketStatusEntityToDataMapper.map(ticket)
        val updatedData = when(val cashout = data.cashoutData) {
            null -> {
                data.copy(
                    cashoutData = CashoutData(
                        id = newData.id,
                        cashoutPayout = newData.cashOutPayout,
                        lastPayoutUpdate = Date().time,
                        currency = data.currency
                    )
                )
            }
            else -> {
                when {
                    (newPayout != cashout.cashoutPayout) -> {
                        // Returning AwaitingConfirmation to Initial keeps a confirmation given for
                        // the old amount from carrying over to the new one.
                        data.copy(
                            cashoutData = cashout.copy(
                                cashoutPayout = newPayout,
                                lastPayoutUpdate = Date().time,
                                state = when(val state = cashout.state) {
                                    is TicketCashoutState.AwaitingConfirmation -> TicketCashoutState.Initial()
                                    is TicketCashoutState.Error -> {
                                        when {
                                            errorExpired(state.time) -> TicketCashoutState.Initial()
                                            else -> state
                                        }
                                    }
                                    else -> state
                                },
                                hasPayoutChange = true
                            )
                        )
                    }
                    else -> {
                        val isPending = !amountChangeExpired(cashout.lastPayoutUpdate ?: 0)
                        data.copy(
                            cashoutData = cashout.copy(
                                state = when (val state = cashout.state) {
                                    is TicketCashoutState.Error -> {
                                        when {
                                            errorExpired(state.time) -> TicketCashoutState.Initial()
                                            else -> state
                                        }
                                    }

                                    else -> state
                                },
                                hasPayoutChange = isPending
                            )
                        )
                    }
                }
            }
        }

        return ticketStatusDataToEntityMapper.map(updatedData)
    }

    /**
     * Applies the state to the overview entry and, when it is the same ticket, to the details
     * entry, so both views agree. An id found in neither cache changes nothing.
     */
    private suspend fun handleStateUpdate(id: Long, state: TicketCashoutState) {
        cashoutInMemoryCache.getCache().toMutableMap()[id]?.let { entry ->
            val entity = updateEntityState(entity = entry, state = state)
            cashoutInMemoryCache.storeData(data = entity, param = id)
        }

        val result = cashoutDetailsInMemoryCache.fetchData(CASHOUT_DETAILS_KEY)

        if (result.isSuccess && result.data.uberTicketId == id) {
            val entity = updateEntityState(entity = result.data, state = state)
            cashoutDetailsInMemoryCache.storeData(data = entity, param = CASHOUT_DETAILS_KEY)
        }
    }

    /**
     * Measured from the payout time of a successful cash-out. After 5 s, the ticket is dropped
     * from the overview once it is missing from the poll.
     */
    private fun successExpired(successTime: Long): Boolean =
        (Date().time - successTime) >= SUCCESS_CASHOUT_STATE_TIMEOUT

    /**
     * An entity without cashout data comes back unchanged. Success also marks the ticket WINNER;
     * any other state keeps the current ticket status.
     */
    private fun updateEntityState(
        entity: TicketStatusEntity,
        state: TicketCashoutState
    ): TicketStatusEntity {
        val data = ticketStatusEntityToDataMapper.map(entity)
        val cashout = data.cashoutData ?: return entity

        return ticketStatusDataToEntityMapper.map(
            data.copy(
                ticketStatus = when (state) {
                    is TicketCashoutState.Success -> TicketStatus.WINNER
                    else -> data.ticketStatus
                },
                cashoutData = cashout.copy(state = state)
            )
        )
    }

    /**
     * All durations are in milliseconds. CASHOUT_SUCCESS is compared with the state string stored
     * on a cashout entity, and CASHOUT_DETAILS_KEY is the single slot of the details cache.
     */
    companion object {
        private const val AMOUNT_CHANGE_TIMEOUT = 10 * 1_000L
        private const val DEFAULT_CASHOUT_POLLING_TIMEOUT = 10 * 1_000L

        private const val ERROR_CASHOUT_STATE_TIMEOUT = 5 * 1_000L
        private const val SUCCESS_CASHOUT_STATE_TIMEOUT = 5 * 1_000L
        private const val CASHOUT_SUCCESS = "SUCCESS"
        private const val CASHOUT_DETAILS_KEY = "CASHOUT_DETAILS_KEY"
    }
}
