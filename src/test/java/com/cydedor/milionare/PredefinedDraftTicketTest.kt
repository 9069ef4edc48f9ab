package com.cydedor.milionare

import com.cydedor.data.repository.entities.PredefinedTicketsRepository
import com.cydedor.dto.PredefinedMatch
import com.cydedor.dto.PredefinedOdd
import com.cydedor.milionare.offer.feature.MilionareTicketFeature
import com.cydedor.models.milionare.PredefinedDraftTicket
import com.cydedor.models.adapters.MozzartDateObject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.Date

/** The draft of a predefined ticket while odds are picked on its offer. */
class PredefinedDraftTicketTest {

    private val draft = PredefinedDraftTicket()
    private val feature = MilionareTicketFeature(Proxy.newProxyInstance(
        PredefinedTicketsRepository::class.java.classLoader, arrayOf(PredefinedTicketsRepository::class.java)
    ) { _, method, _ -> if (method.name == "getDraftTicket") draft else null } as PredefinedTicketsRepository, null, null)

    private fun match(number: Int) = PredefinedMatch().apply { matchNumber = number; time = MozzartDateObject(Date(1000L * number)) }
    private fun odd() = PredefinedOdd().apply { bettingGameId = 1; bettingSubGameId = 1; bettingSubGameOdds = "1.50" }

    @Test
    fun pickingAnOddOnAnotherTicketStartsItsDraftAfresh() {
        feature.toggleSubGame("7", "7", match(1), odd())
        feature.toggleSubGame("8", "8", match(2), odd())
        assertEquals(1, draft.rows.size)
        assertEquals("8", draft.predefinedTicketId)
    }
}
