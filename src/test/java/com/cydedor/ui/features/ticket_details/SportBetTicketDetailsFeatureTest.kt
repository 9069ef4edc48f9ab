package com.cydedor.ui.features.ticket_details

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cydedor.common.settings.LocaleSettings
import com.cydedor.data.repository.entities.SportBetTicketRepository
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO
import com.cydedor.models.adapters.MozzartDateObject
import com.cydedor.ui.presenters.TicketDetailsPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Date
import java.util.Locale

/** A sport bet ticket loaded for its details and turned into the figures the details screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportBetTicketDetailsFeatureTest {

    private val locale = object : LocaleSettings(ApplicationProvider.getApplicationContext(), null) {
        override fun getSettingsLocale() = Locale.ENGLISH
    }

    private fun load(dto: ExternalTicketDTO): TicketDetailsPresenter.TicketData {
        var data: TicketDetailsPresenter.TicketData? = null
        SportBetTicketDetailsFeature(SportBetTicketRepository { _, _ -> dto }, locale)
            .loadSportBetTicket("T1", "RSD").subscribe { data = it }
        val end = System.currentTimeMillis() + 5_000
        while (data == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return data!!
    }

    @Test
    fun aWinningTicketShowsItsPaymentAsTheWinAndNotItsTax() {
        val dto = ExternalTicketDTO().apply {
            status = "WINNER"
            time = MozzartDateObject(Date(0))
            rows = emptyList()
            netoPayment = "900RSD"
            potentialTaxPayment = "100RSD"
        }
        assertEquals(900.0, load(dto).win, 0.001)
    }
}
