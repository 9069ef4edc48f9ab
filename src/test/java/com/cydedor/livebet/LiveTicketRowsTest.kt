package com.cydedor.livebet

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cydedor.common.settings.MoneyInputFormat
import com.cydedor.common_data.settings.ApplicationSettingsLoader
import com.cydedor.data.repository.entities.ApplicationConfigRepository
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.PreferenceWrapper
import com.cydedor.livebet.liveticket.adapter.LiveBetTicketItemHolder
import com.cydedor.livebet.liveticket.adapter.items.BetBuilderTicketRowItem
import com.cydedor.livebet.liveticket.adapter.items.LiveBetTicketRowItem
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature
import com.cydedor.livebet.offer.models.BetBuilderRow
import com.cydedor.livebet.offer.models.LiveBetRow
import com.cydedor.models.livebet.LiveBetGame
import com.cydedor.models.livebet.LiveBetMatch
import com.cydedor.models.livebet.LiveBetSubGame
import com.cydedor.models.livebet.LiveBetSubGameContainer
import com.cydedor.models.livebet.Score
import com.cydedor.models.livebet.ScoreByPeriod
import com.cydedor.models.update.ApplicationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Rows of the live ticket: one pick per match, and how a live refresh of the offer reaches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTicketRowsTest {

    private fun feature(): LiveBetDraftTicketFeature {
        val config = Proxy.newProxyInstance(
            ApplicationConfigRepository::class.java.classLoader, arrayOf(ApplicationConfigRepository::class.java)
        ) { _, method, _ -> if (method.name == "getApplicationSettings") ApplicationSettings() else null } as ApplicationConfigRepository
        val context = ApplicationProvider.getApplicationContext<Context>()
        return LiveBetDraftTicketFeature(ApplicationSettingsLoader(config), PreferenceWrapper(context, ObjectParser()), null, null)
    }

    /** A live match with one market (container id 100) holding the odds 1, X, 2. */
    private fun match(id: Long, vararg odds: String, betStatus: String = "ACTIVE", containerId: Long = 100L) = LiveBetMatch().apply {
        this.id = id
        this.betStatus = betStatus
        score = Score().apply { setScore("0:0") }
        scoreByPeriod = ScoreByPeriod()
        setOdds(listOf(LiveBetGame().apply {
            gameId = 1
            setOdds(listOf(LiveBetSubGameContainer().apply {
                this.id = containerId
                gameId = 1
                oddValues = odds.mapIndexed { i, v -> LiveBetSubGame().apply { typeId = i + 1; value = v } }
            }))
        }))
    }

    private fun row(match: LiveBetMatch, index: Int): LiveBetRow {
        val container = match.odds[0].odds[0]
        return LiveBetRow.createFrom(match, container, container.oddValues[index])
    }

    @Test
    fun aMatchHoldsOnePickAndPickingItAgainRemovesIt() {
        val ticket = feature()
        val first = match(1, "1.50", "3.20", "5.00")
        val second = match(2, "2.10", "3.00", "3.40")

        ticket.toggleSubGame(row(first, 0), true)
        ticket.toggleSubGame(row(second, 2), true)
        assertEquals(2, ticket.ticketSize)
        assertTrue(ticket.isSubGameSelected(row(first, 0)))

        // another odd of the same match replaces the earlier pick
        ticket.toggleSubGame(row(first, 1), true)
        assertEquals(2, ticket.ticketSize)
        assertFalse(ticket.isSubGameSelected(row(first, 0)))
        assertEquals("3.20", ticket.ticketRows.first { it.liveMatchId == 1L }.subGameValue)

        // the same pick again takes it off the ticket
        ticket.toggleSubGame(row(first, 1), true)
        assertEquals(1, ticket.ticketSize)
        assertEquals(listOf(2L), ticket.ticketRows.map { it.liveMatchId })
    }

    @Test
    fun aLiveRefreshMarksChangedOddsAndStoppedBetsUntilTheyAreAccepted() {
        val ticket = feature()
        ticket.toggleSubGame(row(match(1, "1.50", "3.20", "5.00"), 0), true)
        ticket.toggleSubGame(row(match(2, "2.10", "3.00", "3.40"), 2), true)

        ticket.processTicketRowsForChanges(match(1, "1.70", "3.00", "4.50"))
        ticket.processTicketRowsForChanges(match(2, "2.10", "3.00", "3.40", betStatus = "STOPPED"))
        val changed = ticket.ticketRows.first { it.liveMatchId == 1L }
        assertEquals("1.70", changed.newSubGameValue)
        assertTrue(ticket.ticketRows.first { it.liveMatchId == 2L }.isBetStopped)
        assertTrue(ticket.areThereAnyPendingChanges())

        // accepting takes on the new odd; the stopped row stays pending
        ticket.updateTicketWithChangedValues()
        assertEquals("1.70", changed.subGameValue)
        assertNull(changed.newSubGameValue)

        // a market that left the offer stops the row as well
        ticket.processTicketRowsForChanges(match(1, "1.80", "3.00", "4.50", containerId = 101L))
        assertTrue(changed.isBetStopped)
    }

    @Test
    fun aBetBuilderRowOnTheHolderOfAStoppedRowIsNeitherDimmedNorLocked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val root = FrameLayout(context)
        listOf(R.id.row_index, R.id.row_name, R.id.match_time, R.id.match_result, R.id.game_name, R.id.old_value, R.id.new_value)
            .forEach { root.addView(TextView(context).apply { id = it }) }
        listOf(R.id.clear_row, R.id.lock_row).forEach { root.addView(ImageView(context).apply { id = it }) }
        listOf(R.id.game_name_frame, R.id.old_value_layout, R.id.bet_builder_layout).forEach { root.addView(FrameLayout(context).apply { id = it }) }
        val holder = LiveBetTicketItemHolder(root)
        val format = MoneyInputFormat.getDefaultInstance()

        val stopped = row(match(1, "1.50", "3.20", "5.00"), 0).apply { isBetStopped = true }
        LiveBetTicketRowItem(stopped, format, 0.0, 1.0).bindView(holder, 1)
        BetBuilderTicketRowItem(BetBuilderRow(2.5, arrayListOf()), format, 0.0, 1.0).bindView(holder, 1)
        assertEquals(1f, root.alpha, 0f)
        assertEquals(View.INVISIBLE, holder.lockRow.visibility)
    }
}
