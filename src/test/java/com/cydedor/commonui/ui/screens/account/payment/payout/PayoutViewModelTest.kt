package com.cydedor.commonui.ui.screens.account.payment.payout

import android.app.Application
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.MoneyReservationState
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationData
import com.cydedor.data.repository.payment.moneyreservation.MoneyReservationParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Business-unit payout: which message a reservation answer leads to, by its status and limits,
 * outside Romania and in Romania (groupation 3).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayoutViewModelTest {

    private val sent = mutableListOf<MoneyReservationParams>()

    /**
     * Defaults: payout limit 100, daily 300, active reservations 400, reservation limit 50 and
     * nothing still to bet. Only the status string and the limits steer the outcome.
     */
    private fun reply(
        status: String, payoutLimit: Double = 100.0, dailyLimit: Double = 300.0,
        activeLimit: Double = 400.0, requiredForBet: Double = 0.0, reservationLimit: Double = 50.0
    ) = MoneyReservationData(
        status = true, balance = 1000.0, reserved = 0.0, securityNumber = "", securityCode = "",
        expiryDate = 0L, message = "", withdrawalStatus = status, reservationLimit = reservationLimit,
        verificationDueDate = "", requiredAmountForBet = requiredForBet, payoutLimit = payoutLimit,
        reservationDailyLimit = dailyLimit, activeReservationsLimit = activeLimit,
        allowedCumulativeAmount = 0.0, allowedCashAmount = 0.0
    )

    /** Reserves [amount] against a backend answering [answer]; returns the resulting state. */
    private fun reserve(amount: Double, answer: MoneyReservationData, market: MarketConfig = BosniaMarketConfig()): PayoutViewModel {
        val graph = AccountTestGraph()
        val payments = object : PaymentRepositoryInterface by graph.absent<PaymentRepositoryInterface>() {
            override suspend fun reserveMoney(params: MoneyReservationParams): Result<MoneyReservationData, UIError> {
                sent += params
                return Result.success(answer)
            }
        }
        val model = AccountTestGraph(
            payments, market, StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined
        ).get<PayoutViewModel>()
        // The unit id is sent as sumUniqueId, and the session and user id are taken from the
        // stored user.
        model.makeBusinessUnitReservation(amount, unitId = 9L, confirmedTerms = true, secretQuestionAnswer = "blue")
        return model
    }

    /**
     * Every reply except the secret-answer refusal sets reservationState, so !! holds in these
     * tests.
     */
    private fun PayoutViewModel.reservation(): MoneyReservationState = payoutViewState.value.reservationState!!

    /**
     * The same as the Bosnia config except for groupation 3.
     */
    private val romania = object : MarketConfig by BosniaMarketConfig() {
        override fun getGroupationId(): Int = 3
    }

    @Test
    fun theReservationIsSentForTheLoggedInUserAndClearsTheProgress() {
        val answer = reply("SUCCESS")
        val model = reserve(120.0, answer)
        assertSame(answer, model.reservation().response)
        assertFalse(model.payoutViewState.value.progressVisibility)
        with(sent.single()) {
            assertEquals(120.0, amount)
            assertEquals(9L, sumUniqueId)
            assertEquals("token-1", sessionId)
            assertEquals(5, userId)
            assertEquals("blue", secretAnswer)
        }
    }

    @Test
    fun outsideRomaniaOnlyThePayoutLimitCountsAndBetsStillToPlayComeFirst() {
        // 150 is over the payout limit of 100, which gives message 1. Once 20 is still required
        // for bets, message 2 wins instead. At 80, under the limit, the plain response is kept.
        reply("PAYOUT_LIMIT_REACHED").let { assertSame(it, reserve(150.0, it).reservation().showPayoutBlockedBUMessage1) }
        reply("PAYOUT_LIMIT_REACHED", requiredForBet = 20.0).let {
            assertSame(it, reserve(150.0, it).reservation().showPayoutBlockedBUMessage2)
        }
        reply("PAYOUT_LIMIT_REACHED").let { assertSame(it, reserve(80.0, it).reservation().response) }
        // Without a positive payout limit the answer only carries the amount and the reservation limit.
        with(reserve(80.0, reply("PAYOUT_LIMIT_REACHED", payoutLimit = 0.0)).reservation()) {
            // The reservation limit (50) is what is shown, not the payout limit.
            assertEquals(80.0, amount, 0.0)
            assertEquals(50.0, showPayoutLimitReachedErrorResponse)
        }
    }

    @Test
    fun inRomaniaTheDailyThenThePayoutThenTheActiveReservationsLimitDecide() {
        // Cases: 500 is over daily 300 and active 400 (showLPML). With active 600, only daily and
        // payout are exceeded (showDL). 250 exceeds only payout 100 (showLPRomania). With active
        // 200, payout and active are exceeded (showML). 90 is under all of them.
        reply("PAYOUT_LIMIT_REACHED").let { assertSame(it, reserve(500.0, it, romania).reservation().showLPML) }
        reply("PAYOUT_LIMIT_REACHED", activeLimit = 600.0).let {
            assertSame(it, reserve(500.0, it, romania).reservation().showDL)
        }
        reply("PAYOUT_LIMIT_REACHED", activeLimit = 600.0).let {
            assertSame(it, reserve(250.0, it, romania).reservation().showLPRomania)
        }
        reply("PAYOUT_LIMIT_REACHED", activeLimit = 200.0).let {
            assertSame(it, reserve(250.0, it, romania).reservation().showML)
        }
        reply("PAYOUT_LIMIT_REACHED").let { assertSame(it, reserve(90.0, it, romania).reservation().response) }
    }

    @Test
    fun refusalsShowTheirMessages() {
        // A wrong secret answer goes to payoutViewState.showErrorState, not to the reservation
        // state.
        assertEquals(R.string.wrong_answer_to_secret_match,
            reserve(80.0, reply("SECRET_ANSWER_NOT_MATCH")).payoutViewState.value.showErrorState)
        assertEquals(R.string.active_reservations_limit_reached,
            reserve(80.0, reply("ACTIVE_RESERVATIONS_LIMIT_REACHED")).reservation().errorRes)
        assertEquals(R.string.user_permanently_blocked,
            reserve(80.0, reply("PAYOUT_IS_PERMANENTLY_BLOCKED")).reservation().errorRes)
    }
}
