package com.cydedor.commonui.ui.screens.account.payment.deposit

import android.app.Application
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.payment.PaymentRepositoryInterface
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.repository.payment.vouchers.glovo.GlovoVoucherData
import com.cydedor.data.service.Result
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Deposit through an agent or a voucher: what the screen is left with when the payment fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositViewModelTest {

    @Test
    fun aFailedAgentReservationStopsTheProgressAndShowsTheRetryMessage() {
        // the payments backend answers nothing but a failure
        val model = AccountTestGraph(StoredUserRepository(Result.success(loggedInUser())), Dispatchers.Unconfined).get<DepositViewModel>()
        val shop = BusinessUnitLocationData(1201, "Sarajevo", "Ferhadija 14", "Poslovnica Sarajevo Centar", "08-24")
        model.payWithAgent(50.0, shop, "Ferhadija 14", "061234567", "")
        assertFalse(model.depositViewState.value.paymentInProgress)
        assertEquals(R.string.there_was_an_error_try_again, model.depositViewState.value.errorFromRes)
    }

    @Test
    fun aVoucherRefusedWithAMessageStopsTheProgressAndShowsTheMessage() {
        // the payments backend answers the voucher call with a refusal and nothing else
        val absent = AccountTestGraph().absent<PaymentRepositoryInterface>()
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentRepositoryInterface::class.java)) { _, method, args ->
            if (method.name == "glovoVoucherDeposit") Result.success<GlovoVoucherData, UIError>(GlovoVoucherData("ERROR", "12", "Voucher already used"))
            else method.invoke(absent, *args.orEmpty())
        }
        val model = AccountTestGraph(StoredUserRepository(Result.success(loggedInUser())), payments, Dispatchers.Unconfined).get<DepositViewModel>()
        model.payWithGlovoVoucher("GLV-2024")
        assertFalse(model.depositViewState.value.paymentInProgress)
        assertEquals("Voucher already used", model.depositViewState.value.showError)
    }
}
