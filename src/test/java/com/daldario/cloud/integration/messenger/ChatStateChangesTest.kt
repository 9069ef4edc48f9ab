package com.daldario.cloud.integration.messenger

import com.daldario.cloud.integration.core.ChatState
import com.daldario.cloud.integration.core.StateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How a chat session's state moves on (ChatState with the messenger's NextChatState) and when the
 * change is reported.
 */
@RunWith(RobolectricTestRunner::class)
class ChatStateChangesTest {

    /**
     * Every reported change is recorded in order as (previous, current, data).
     */
    private val changes = mutableListOf<Triple<String, String, Any?>>()

    private fun chatState(initial: String = "Idle") =
        ChatState(StateData(initial), NextChatState) { prev, curr, data -> changes += Triple(prev, curr, data) }

    /**
     * Each returned state is set, so the next step starts from it.
     */
    private fun ChatState.stepsFrom(count: Int): List<String> = (1..count).map { incNextState().also { set(it) } }

    @Test
    fun newSessionStepsThroughToStarted() {
        val state = chatState()
        assertEquals(listOf("Preparing", "Prepared", "Connecting", "Created", "Started"), state.stepsFrom(5))
        assertTrue("Started" in state)
    }

    @Test
    fun lostConnectionReconnectsAndEndingEnds() {
        assertEquals(listOf("Reconnecting", "Reconnected", "Started"), chatState("Disconnected").stepsFrom(3))
        assertEquals("Preparing", chatState("Unavailable").incNextState())
        val ending = chatState("Ending")
        ending.inc()
        // inc moves the state itself, and the state compares equal to its name string.
        assertEquals(ending, "Ended")
    }

    @Test
    fun unknownAndFinalStatesStayPut() {
        assertEquals("Started", chatState("Started").incNextState())
        assertEquals("Ended", chatState("Ended").incNextState())
        // A state the transition table does not know is returned unchanged rather than rejected.
        assertEquals("Whatever", chatState("Whatever").incNextState())
    }

    @Test
    fun onlyRealChangesAreReportedWithTheirData() {
        val state = chatState()
        // Setting the current state again reports nothing.
        state.set("Idle")
        assertTrue(changes.isEmpty())

        state.set("Preparing")
        // The data travels with the change. A second set to the same state with other data is not
        // reported, so "again" never appears.
        state.set(StateData("Unavailable", "NoOperators"))
        state.set(StateData("Unavailable", "again"))
        assertEquals(
            listOf(Triple("Idle", "Preparing", null), Triple("Preparing", "Unavailable", "NoOperators")),
            changes
        )
        // in checks only the current state, not the states passed through.
        assertFalse("Preparing" in state)
    }
}
