package com.cydedor.ui.presenters

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydedor.dto.GlobalVoucher
import com.cydedor.dto.LottoDraw
import com.cydedor.dto.LottoTicketPayInResponseWrapper
import com.cydedor.dto.SigurosSystem
import com.cydedor.dto.mls6.LuckyTicketPayInResponse
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.models.bonus.PlayerPlayableBonusDTO
import com.cydedor.models.lotto.LottoOffer
import com.cydedor.ui.acivities.bonus.BonusJackpotFeature
import com.cydedor.ui.features.LoginFeature
import com.cydedor.ui.features.LottoOfferFeature
import com.cydedor.ui.features.LottoTicketFeature
import com.cydedor.ui.presenters.ticket.CalculationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers

/** The legacy quick lotto ticket: paying one ticket in each of several rounds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GreekBrzziTicketPresenterTest {

    @After
    fun resetSchedulers() = RxJavaHooks.reset()

    @Test
    fun leavingTheScreenAfterTheFirstRoundIsPaidStillPaysTheOtherRounds() {
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        lateinit var presenter: GreekBrzziTicketPresenter
        var payins = 0
        val login = object : LoginFeature(null, null, null, null, null, null, null) {
            override fun isSessionAlive() = true
            override fun getVouchers(code: String?): Observable<List<GlobalVoucher>> = Observable.empty()
        }
        val offer = object : LottoOfferFeature(null, null, null, null, null) {
            override fun getLottoGame(gameId: Long, eventId: Long) = LottoDraw().apply { setGameId(gameId.toInt()); setEventId(eventId) }
        }
        val ticket = object : LottoTicketFeature(null, null, null, null, null, null, null, null) {
            override fun getOfferForCurrentGame() = LottoOffer().apply { ballsTotalNumber = 48 }
            override fun payin(amount: Double, settingsSystem: MutableList<Int>?, roundGameCount: Int, sigurosSystem: SigurosSystem?): Observable<LottoTicketPayInResponseWrapper> {
                // The user leaves the screen once the first round is paid.
                if (++payins == 1) presenter.onPause()
                return Observable.empty()
            }
        }
        ticket.setGame(LottoDraw().apply { setGameId(5); setEventId(100) })
        val bonuses = object : BonusJackpotFeature(null) {
            override fun getFreebetBonus(): Observable<List<PlayerPlayableBonusDTO>> = Observable.empty()
        }
        presenter = GreekBrzziTicketPresenter(null, null, login, null, ticket, offer, null, bonuses)
        presenter.onResume(ScreenStandIn())

        presenter.startPayment(3, 1)

        assertEquals(3, payins)
    }

    private class ScreenStandIn : GreekBrzziTicketPresenter.View {
        override fun getContext(): Context = ApplicationProvider.getApplicationContext()
        override fun displayTicketInfo(result: CalculationResult?) {}
        override fun launchLoginActivity() {}
        override fun updateTicketCalculations(result: CalculationResult?) {}
        override fun showMinAmountNotSatisfied() {}
        override fun showMaxPayinError(maxAmount: Double) {}
        override fun showGenericError() {}
        override fun getBallsNumber() = 6
        override fun displayBalanceInfo(balance: Double) {}
        override fun displaySuccessMultiPayIn() {}
        override fun showExtraRoundCode(extraRoundCode: String?, date: MozzartDateObject?) {}
        override fun refreshVoucherView() {}
        override fun displaySuccessPayment(ticketResponse: LuckyTicketPayInResponse?) {}
        override fun showNewDrawMessage() {}
        override fun displayPaymentInProgress() {}
        override fun paymentFailed(message: String?) {}
        override fun notAuthenticated() {}
    }
}
