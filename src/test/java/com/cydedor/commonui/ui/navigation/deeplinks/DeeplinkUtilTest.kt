package com.cydedor.commonui.ui.navigation.deeplinks

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkUtilTest {

    @Test
    fun countryPicksTheHostAndEachSuffixGetsItsOwnLink() {
        assertEquals(
            listOf("https://www.sports-partner.example/slotovi/", "https://www.sports-partner.example/slot-games/"),
            createDeeplinks(CASINO_SUFFIXES, 22).map { it.uriPattern }
        )
        assertEquals(
            listOf("https://www.betting-site.example/{language}/jackpot"),
            createDeeplinks(listOf(JACKPOT_SUFFIX), 7).map { it.uriPattern }
        )
    }
}
