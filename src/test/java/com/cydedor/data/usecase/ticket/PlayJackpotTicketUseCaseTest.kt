package com.cydedor.data.usecase.ticket

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.balance.IUserBalanceRepository
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.repository.balance.UserBalanceQuery
import com.cydedor.data.repository.balance.advancepayoutlimit.AdvancePayoutLimitData
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotPayInTicketData
import com.cydedor.data.repository.jackpotmillionaire.data.PredefinedTicketData
import com.cydedor.data.repository.ticket.ITicketRepository
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResultData
import com.cydedor.data.repository.ticket.data.TicketStatus
import com.cydedor.data.repository.user.IUserRepository
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.user.UserFetchParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.utility.DataFetchRequest
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * Paying in a jackpot ticket: what the pay-in carries and when the balance is refreshed after it.
 */
class PlayJackpotTicketUseCaseTest {

    /**
     * Of these fields, sessionToken "session-9" and userId 5 are expected in the pay-in request
     * below.
     */
    private val user = UserData(
        sessionToken = "session-9", username = "ana", displayName = "Ana", isClubActivated = true,
        userId = 5, userIdentityNumber = "", jwt = "jwt", lcMemberId = 77L, omegaToken = "",
        isDataComplete = true, userRestrictions = null, askForPoliticalDataAgain = false,
        documentExpired = false, email = "", playsCasino = false, sessionConfiguration = null,
        userVerificationStatus = "", bankAccount = "", bankAccountConfirmationStatus = "",
        riskyPlayerStatus = "", targetGroups = emptyList()
    )

    /**
     * replay = 1 keeps the emitted result for a collector that subscribes after tryEmit. Without
     * replay, tryEmit with no subscriber would drop it.
     */
    private class StoredUserRepository(private val result: Result<UserData, UIError>) : IUserRepository {
        override suspend fun fetchUserData(params: DataFetchRequest<UserFetchParams>): SharedFlow<Result<UserData, UIError>> =
            MutableSharedFlow<Result<UserData, UIError>>(replay = 1).apply { tryEmit(result) }
        override suspend fun storeUserData(data: UserData, params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun clearData(params: DataFetchRequest<UserFetchParams>?) {}
        override suspend fun updateLcMemberId(lcMemberId: Long) {}
        override suspend fun validateSession(userId: Int) {}
    }

    /**
     * Records each remote balance query so a test can count refreshes and read extendSession. It
     * always answers with a null balance.
     */
    private class CountingBalanceRepository : IUserBalanceRepository {
        val queries = mutableListOf<UserBalanceQuery>()
        override suspend fun getRemoteUserBalance(query: UserBalanceQuery): Result<UserBalanceData?, UIError> {
            queries += query
            return Result.success(null)
        }
        override suspend fun getLocalUserBalance(): Result<UserBalanceData?, UIError> = Result.success(null)
        override suspend fun clearBalanceData() {}
        override suspend fun observeUserBalance(): Flow<Result<UserBalanceData?, UIError>> = emptyFlow()
        override suspend fun getAdvancePayoutLimitForDisplay(userId: Long): Result<AdvancePayoutLimitData, UIError> =
            Result.error(UIError.UnknownError)
    }

    /**
     * Records each pay-in request and returns the canned answer regardless of input.
     */
    private class RecordingTicketRepository(private val answer: Result<PayInJackpotTicketResultData, UIError>) : ITicketRepository {
        val payIns = mutableListOf<JackpotPayInTicketData>()
        override suspend fun payInJackpotTicket(params: JackpotPayInTicketData): Result<PayInJackpotTicketResultData, UIError> {
            payIns += params
            return answer
        }
    }

    /** Only the ids the pay-in reads are answered; the market is Bosnia's. */
    private val marketConfig = Proxy.newProxyInstance(
        MarketConfig::class.java.classLoader, arrayOf(MarketConfig::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getLanguageId" -> 7
            "getCountryId" -> 17
            else -> throw UnsupportedOperationException(method.name)
        }
    } as MarketConfig

    private val ticket = PredefinedTicketData(id = 3, roundId = 11, totalRows = 12, fixedStake = 2.0, fixedPayout = 1000.0, matchList = emptyList())

    /**
     * The same GetUserDataUseCase feeds both the pay-in and the balance refresh, so both see one
     * user. Returns the result, the ticket recorder and the balance recorder.
     */
    private fun play(answer: Result<PayInJackpotTicketResultData, UIError>): Triple<Result<PayInJackpotTicketResultData, UIError>, RecordingTicketRepository, CountingBalanceRepository> {
        val tickets = RecordingTicketRepository(answer)
        val balances = CountingBalanceRepository()
        val getUserData = GetUserDataUseCase(StoredUserRepository(Result.success(user)))
        // marketConfig throws on any member other than the language and country ids, so a new read
        // fails the test.
        val useCase = PlayJackpotTicketUseCase(tickets, getUserData, GetRemoteUserBalanceUseCase(balances, getUserData, marketConfig), marketConfig)
        return Triple(runBlocking { useCase.execute(ticket) }, tickets, balances)
    }

    /**
     * Only the status varies between the tests; the other fields are fixed.
     */
    private fun paid(status: TicketStatus): Result<PayInJackpotTicketResultData, UIError> =
        Result.success(PayInJackpotTicketResultData(status, null, "T-1", null))

    @Test
    fun payInCarriesTheUsersSessionAndTheMarketLanguage() {
        val (result, tickets, balances) = play(paid(TicketStatus.OK))
        assertEquals(TicketStatus.OK, result.data.status)
        // The 7 is the language id answered by the marketConfig proxy, and 5 is the user's id.
        assertEquals(JackpotPayInTicketData(ticket, "session-9", 5, 7, null), tickets.payIns.single())
        // An accepted pay-in refreshes the balance once, extending the session.
        assertEquals(true, balances.queries.single().extendSession)
    }

    @Test
    fun rejectedOrFailedPayInLeavesTheBalanceAlone() {
        // A successful Result carrying TicketStatus.ERROR must still not trigger a refresh.
        assertEquals(0, play(paid(TicketStatus.ERROR)).third.queries.size)
        val failed = play(Result.error(UIError.DataSourceError(DataErrorType.UNKNOWN)))
        assertFalse(failed.first.isSuccess)
        assertEquals(0, failed.third.queries.size)
    }
}
