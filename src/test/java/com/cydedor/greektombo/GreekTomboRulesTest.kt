package com.cydedor.greektombo

import android.app.Application
import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.greekTombo.GreekTomboBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseMinAmountNotification
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.screens.account.AccountTestGraph
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository
import com.cydedor.data.repository.remoteConfig.data.ApplicationSettingsData
import com.cydedor.data.repository.remoteConfig.data.RemoteConfigData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.GreekTomboConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.support.config.BosniaMarketConfig
import com.cydedor.greektombo.viewModel.GreekTomboType
import com.cydedor.greektombo.viewModel.GreekTomboViewModel
import com.cydedor.start.HostKeyStore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Greek Tombo tickets: how the picked numbers make the game type (G2..G5) or, in Kontra, the
 * systems and their combinations, and what the ticket costs and can win.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GreekTomboRulesTest {

    // Quotas by draw position of the last hit; Kontra quotas by the size of a combination
    private val config = GreekTomboConfigData(
        g2Quotas = listOf(15.0, 12.0), g3Quotas = listOf(50.0, 40.0, 30.0), g4Quotas = listOf(200.0, 0.0),
        g5Quotas = listOf(1000.0), contraQuotas = listOf(1.2, 1.5, 2.0, 3.0, 4.5, 7.0),
        lottoMinimalPayinAmount = 1.0, lottoFixingEnabled = true, maxGreekTomboPayment = 500.0,
        greekTomboMaximumPayout = 10000.0
    )

    /**
     * ballsTotalNumber 80 gives the selectable numbers 1..80 checked below.
     */
    private val round = GreekTomboOfferData(eventId = 7, gameId = 26, name = "Greek Tombo", ballsTotalNumber = 80, ballsToBet = 8)

    /** The view model as the app builds it; the remote config is the one interface given here. */
    private fun viewModel(): GreekTomboViewModel {
        HostKeyStore.install()
        val context = RuntimeEnvironment.getApplication()
        val backend = GreekTomboBackend(DependencyContainer(context, ServiceContainer(context)))
        val remoteConfig = object : IRemoteConfigRepository {
            override suspend fun syncData() {}
            override suspend fun getData(): Result<RemoteConfigData, UIError> =
                Result.success(RemoteConfigData(applicationSettings = ApplicationSettingsData(greekTomboConfig = config)))
        }
        // Dispatchers.Unconfined runs the view model's coroutines on the calling thread, so the
        // state is already updated when each call returns.
        return AccountTestGraph(backend, remoteConfig, BosniaMarketConfig(), Dispatchers.Unconfined).get<GreekTomboViewModel>()
            .apply { setCurrentGame(round) }
    }

    private fun GreekTomboViewModel.state() = greekTomboViewState.value

    @Test
    fun pickedNumbersChooseTheGameTypeAndATicketHoldsAtMostFive() {
        val model = viewModel()
        assertEquals((1..80).toList(), model.state().numbersForSelection)

        model.onBallClick(4)
        model.onBallClick(18)
        assertEquals(GreekTomboType.G2, model.greekTomboType)
        model.onBallClick(33)
        assertEquals(GreekTomboType.G3, model.greekTomboType)
        model.onBallClick(41)
        model.onBallClick(70)
        assertEquals(GreekTomboType.G5, model.greekTomboType)

        // A sixth number is refused: the combination stays at five and the message is shown.
        model.onBallClick(77)
        assertEquals(listOf(4, 18, 33, 41, 70), model.state().combination)
        assertEquals(GenericMessage(StringResources.max_number_of_balls_reached), model.state().genericMessage)

        // Clicking a picked number again removes it: five numbers become four, type G4.
        model.onBallClick(18)
        assertEquals(GreekTomboType.G4, model.greekTomboType)
        // the quota table of the type, a missing quota shown as "-"
        assertEquals(listOf(200.0.formatPayout(), "-"), model.getCurrentQuotasForPrint())

        // The random pick replaces the four picked numbers with 3 distinct ones.
        model.selectRandomNumber(3)
        model.onRandomPickClick()
        with(model.state().combination) {
            assertEquals(3, toSet().size)
            assertTrue(all { it in 1..80 })
        }
        assertEquals(GreekTomboType.G3, model.greekTomboType)
        assertTrue(model.isPaymentEnabled)

        // An empty ticket disables payment and drops the calculation.
        model.clearCombination()
        assertFalse(model.isPaymentEnabled)
        assertNull(model.state().calculationResult)
    }

    @Test
    fun aTicketIsOneCombinationPaidAtTheBestQuotaOfItsTypeWithinTheStakeLimits() {
        val model = viewModel()
        listOf(4, 18, 33).forEach(model::onBallClick)
        model.setAmount(2.0, PaymentMethod.WALLET, 0.0)
        model.setNumberOfTickets(3)
        // Stake 2.0 × 3 tickets = 6.0 paid in. The best G3 quota is 50.0 (of 50, 40, 30), so the
        // win is 6.0 × 50.0 = 300.0.
        with(model.state().calculationResult!!) {
            assertEquals(1L, combinations)
            assertEquals(6.0, brutoPayin, 1e-9)
            assertEquals(50.0, quota, 1e-9)
            assertEquals(300.0, win, 1e-9)
            assertEquals(300.0, payout, 1e-9)
        }
        assertNull(model.state().inlineTicketNotification)

        // 0.5 is below lottoMinimalPayinAmount 1.0. The notice shows the formatted minimum
        // followed by the currency.
        model.setAmount(0.5, PaymentMethod.WALLET, 0.0)
        val tooLow = model.state().inlineTicketNotification as BaseMinAmountNotification
        assertEquals(1.0.formatPayout() + " " + model.state().currency, tooLow.minAmountString)

        // 600.0 exceeds maxGreekTomboPayment 500.0.
        model.setAmount(600.0, PaymentMethod.WALLET, 0.0)
        assertEquals(StringResources.max_payment_reached, (model.state().inlineTicketNotification as BaseInlineNotification).messageRes)

        // 3 tickets of 300.00 at 50.00 would pay 45 000.00, above the maximum payout
        model.setAmount(300.0, PaymentMethod.WALLET, 0.0)
        assertEquals(StringResources.max_payout_reached, (model.state().inlineTicketNotification as BaseInlineNotification).messageRes)
    }

    @Test
    fun kontraSystemsCountTheSubsetsOfTheFreeNumbersAndFixedNumbersJoinEachOne() {
        val model = viewModel()
        model.setIsContra(true)
        assertEquals(GreekTomboType.KONTRA, model.greekTomboType)
        listOf(3, 9, 21, 40, 55, 68).forEach(model::onBallClick)
        // Six free numbers give systems 1/6..6/6. None is selected yet, so payment stays off.
        assertEquals(listOf("1/6", "2/6", "3/6", "4/6", "5/6", "6/6"), model.state().systems)
        assertFalse(model.isPaymentEnabled)

        model.setAmount(7.0, PaymentMethod.WALLET, 0.0)
        // Systems are toggled out of order but are listed sorted.
        model.toggleSelectedSystem(3)
        model.toggleSelectedSystem(2)
        assertEquals(listOf(2, 3), model.state().selectedSystems)
        // C(6,2) + C(6,3) combinations, paid at the best Kontra quota of sizes 2 and 3
        with(model.state().calculationResult!!) {
            assertEquals(35L, combinations)
            assertEquals(2.0, quota, 1e-9)
            // 7.0 spread over 35 combinations is 0.2 each; at quota 2.0 (size 3, of 1.5 and 2.0)
            // that wins 0.4.
            assertEquals(7.0 / 35 * 2.0, win, 1e-9)
        }
        assertTrue(model.isPaymentEnabled)

        // Fixing 3 takes it out of the free numbers. Five remain, the systems become 1/5..5/5, and
        // the selected systems reset to none with 0 combinations.
        model.toggleFixBall(3)
        assertEquals(listOf(3), model.state().fixes)
        assertEquals(listOf("1/5", "2/5", "3/5", "4/5", "5/5"), model.state().systems)
        assertEquals(emptyList<Int>(), model.state().selectedSystems)
        assertEquals(0L, model.state().combinations)
        model.toggleSelectedSystem(3)
        with(model.state().calculationResult!!) {
            assertEquals(10L, combinations) // C(5,3)
            assertEquals(3.0, quota, 1e-9) // each combination holds the fixed number too: size 4
        }

        // the round takes at most 8 Kontra numbers
        listOf(70, 72, 75).forEach(model::onBallClick)
        // 6 picked plus 3 more is 9 clicks, of which only 8 are kept.
        assertEquals(8, model.state().combination.size)
        assertEquals(GenericMessage(StringResources.max_number_of_balls_reached_kontra), model.state().genericMessage)
    }
}
