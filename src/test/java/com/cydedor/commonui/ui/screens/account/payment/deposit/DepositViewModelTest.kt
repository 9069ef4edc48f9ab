package com.cydedor.commonui.ui.screens.account.payment.deposit

import android.app.Application
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.StoredUserRepository
import com.cydedor.commonui.ui.screens.account.loggedInUser
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import com.cydedor.data.service.Result
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deposit through an agent: what the screen is left with when the reservation fails. */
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
}
