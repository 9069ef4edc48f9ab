package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.regularWithCalculator

import android.app.Application
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.commonui.ui.screens.account.payment.PaymentDialogState
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.agent.AgentReservationData
import com.cydedor.data.repository.payment.agent.AgentReservationParams
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositData
import com.cydedor.data.repository.payment.mpesa.deposit.MPesaDepositParams
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositData
import com.cydedor.data.repository.payment.skrill.deposit.SkrillDepositParams
import com.cydedor.data.service.Result
import com.cydedor.data.support.config.BosniaMarketConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deposits from the amount calculator: M-Pesa and Skrill requests and what their answers show; and
 * the deposit model's answer to an agent deposit over the allowed pay-in sum.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegularCalculatorViewModelTest {

    private val sent = mutableListOf<Any>()

    private fun model(mpesaStatus: String = "OK", skrill: () -> SkrillDepositData = { SkrillDepositData("s1", "", "OK", "https://pay.test/s1") }): RegularCalculatorViewModel {
        val graph = AccountTestGraph()
        val payments = object : PaymentRepositoryInterface by graph.absent<PaymentRepositoryInterface>() {
            override suspend fun mpesaDepositPayment(params: MPesaDepositParams): Result<MPesaDepositData, UIError> {
                sent += params
                return Result.success(MPesaDepositData(mpesaStatus))
            }

            override suspend fun skrillDeposit(params: SkrillDepositParams): Result<SkrillDepositData, UIError> {
                sent += params
                return Result.success(skrill())
            }
        }
        return AccountTestGraph(payments, StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined)
            .get<RegularCalculatorViewModel>()
    }

    private val RegularCalculatorViewModel.dialog get() = regularCalculatorViewState.value.basePaymentDialog

    @Test
    fun mpesaSucceedsOnlyWithStatusOkAndIsSentForTheMember() {
        val ok = model()
        ok.mpesaDepositPayment(250.0)
        assertEquals(PaymentDialogState(StringResources.success_title, StringResources.mpesa_deposit_successful), ok.dialog)
        with(sent.single() as MPesaDepositParams) {
            assertEquals(250.0, amount, 0.0)
            assertEquals(77L, lcMemberId)
            assertEquals("ana", mobileNumber)
        }

        val pending = model(mpesaStatus = "PENDING")
        pending.mpesaDepositPayment(250.0)
        assertEquals(PaymentDialogState(StringResources.error_title, StringResources.unsuccessful_deposit), pending.dialog)
    }

    @Test
    fun skrillOpensItsPageOrShowsTheErrorWhenTheCallFails() {
        val model = model()
        model.payWithSkrill(40.0)
        with(model.regularCalculatorViewState.value) {
            assertEquals("https://pay.test/s1", skrillUrl)
            assertFalse(inProgress)
        }
        with(sent.single() as SkrillDepositParams) {
            assertEquals(40.0, amount)
            assertEquals("token-1", sessionId)
        }
        model.clearState()
        assertEquals(RegularCalculatorViewState(), model.regularCalculatorViewState.value)

        val failing = model(skrill = { throw IllegalStateException("backend down") })
        failing.payWithSkrill(40.0)
        assertEquals(PaymentDialogState(StringResources.error_title, StringResources.there_was_an_error_try_again), failing.dialog)
        assertFalse(failing.regularCalculatorViewState.value.inProgress)
    }

    @Test
    fun anAgentDepositOverThePayInSumShowsTheAllowedAmountAndEndsTheProgress() {
        val graph = AccountTestGraph()
        val payments = object : PaymentRepositoryInterface by graph.absent<PaymentRepositoryInterface>() {
            override suspend fun makeAgentDepositPayment(params: AgentReservationParams): Result<AgentReservationData, UIError> =
                Result.success(AgentReservationData("SUM_OF_PAYIN_EXCEEDED", "", 300.0))
        }
        val model = AccountTestGraph(payments, BosniaMarketConfig(), StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined)
            .get<DepositViewModel>()
        model.payWithAgent(400.0, BusinessUnitLocationData(1203, "Mostar", "Bulevar narodne revolucije 6", "Poslovnica Mostar", "09-23"), "Ferhadija 2", "061123456", "")
        with(model.depositViewState.value) {
            assertEquals(300.0, businessUnitPaymentExceededError!!.exceededAmount!!, 0.0)
            assertFalse(paymentInProgress)
        }
    }
}
