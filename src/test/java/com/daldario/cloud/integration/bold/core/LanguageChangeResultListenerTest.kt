package com.daldario.cloud.integration.bold.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chat language change: how it ends when the other side answers or stays silent. */
@RunWith(RobolectricTestRunner::class)
class LanguageChangeResultListenerTest {

    @Test
    fun aChangeTheOtherSideNeverConfirmsEndsWithATimeoutWithinAMinute() {
        var result: LanguageChangeResult? = null
        val change = Thread {
            LanguageChangeResultListener(null) { result = it }.change("en", "bs") { }
        }.apply { isDaemon = true }

        change.start()
        change.join(60_000)

        assertFalse(change.isAlive)
        assertEquals("timeout_error", result?.error?.description)
    }
}
