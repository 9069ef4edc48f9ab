package com.cydedor.commonui.ui.screens.account.viewModel.ticketDetails

import android.app.Application
import com.cydedor.dto.ticket.sportbet.ExternalTicketDTO
import com.cydedor.dto.ticket.sportbet.Game
import com.cydedor.dto.ticket.sportbet.Match
import com.cydedor.dto.ticket.sportbet.Odd
import com.cydedor.dto.ticket.sportbet.Row
import com.cydedor.dto.ticket.sportbet.SubGame
import com.cydedor.dto.ticket.sportbet.SystemElement
import com.cydedor.models.adapters.MozzartDateObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** A loaded ticket turned into the my-bets answer the ticket details show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketExtensionsTest {

    private fun row(home: String, visitor: String, odd: Double) = Row().apply {
        match = Match().apply { this.home = home; this.visitor = visitor; startTime = MozzartDateObject(Date(0)) }
        odds = listOf(Odd().apply {
            this.odd = odd
            game = Game().apply { name = "Final result"; shortName = "FR" }
            subGame = SubGame().apply { name = "1" }
        })
    }

    @Test
    fun aSystemSportTicketKeepsTheTotalOddTheServerGave() {
        // a 2/3 system: three doubles at 3.00, 4.50 and 6.00 add up to 13.50, not the product 9.00
        val dto = ExternalTicketDTO().apply {
            brutoAmount = "30.00 RSD"
            minPotentialPayment = "30.00 RSD"
            brutoPayment = "135.00 RSD"
            time = MozzartDateObject(Date(0))
            totalOdd = "13.50"
            systems = listOf(SystemElement().apply { params = "2/3" })
            rows = listOf(row("Partizan", "Vojvodina", 1.5), row("Čukarički", "Radnički", 2.0), row("TSC", "Spartak", 3.0))
        }
        assertEquals(13.5, dto.toMyBetSlipResponse().totalOdd, 0.001)
    }
}
