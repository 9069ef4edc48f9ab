package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.payout

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodDescriptionsListData
import com.cydedor.start.AppHost
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Transaks payout screen: the points under the method's picture are the payout ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransaksPayoutScreenTest {

    @Test
    fun thePayoutScreenShowsTheMethodsWithdrawalMinimum() {
        val graph = AccountTestGraph(Dispatchers.Unconfined)
        // The help box under the form takes its view model from the screen's owner, as Hilt gives it.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = graph.build(modelClass)
        })[HelpInfoViewModel::class.java]
        val transaks = PaymentMethodData(
            "TRANSAKS", "", minDepositAmount = 5.0, maxDepositAmount = 500.0, minPayoutAmount = 20.0, maxPayoutAmount = 1000.0,
            taxIn = 0.0, taxOut = 2.0, processingTime = emptyList(), title = emptyList(), additionalInfo = emptyList(),
            description = PaymentMethodDescriptionsListData(emptyList(), emptyList(), emptyList()), locationsURL = "", additionalImage = ""
        )
        val model = graph.get<TransaksPayoutViewModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                MozzartAppTheme {
                    TransaksPayoutScreen("", "en", "KM", listOf(10, 50), transaks, null, model) {}
                }
            }
        }
        assertTrue(AppHost.screenText(activity), AppHost.runUntil(10_000) { AppHost.screenText(activity).contains("Minimal withdrawal amount") })
        assertFalse(AppHost.screenText(activity).contains("Minimal deposit amount"))
    }
}
