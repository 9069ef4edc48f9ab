package com.cydedor.data.usecase.mybets.overview

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository
import com.cydedor.data.repository.localeSettings.data.LocaleSettingsData
import com.cydedor.data.repository.mybets.models.enums.MybetsTimeFilter
import com.cydedor.data.service.Result
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.localeSettings.params.SaveLocaleCodeParams
import java.lang.reflect.Proxy
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The date window of the MyBets overview: an exact day, the default last three days, or the chosen
 * time filter counted back from now.
 */
class MyBetsParamsHelperTest {

    /**
     * Locale settings stay at their defaults and no language counts as chosen.
     */
    private class NoLocaleRepository : ILocaleSettingsRepository {
        override suspend fun getLocaleSettings(): Result<LocaleSettingsData, UIError> = Result.success(LocaleSettingsData())
        override suspend fun isLanguageEverSelected(): Result<Boolean, UIError> = Result.success(false)
        override suspend fun saveLocaleSettings(params: SaveLocaleCodeParams) {}
    }

    /**
     * Only getLanguageCode is answered; any other MarketConfig call throws and fails the test.
     */
    private val market = Proxy.newProxyInstance(
        MarketConfig::class.java.classLoader, arrayOf(MarketConfig::class.java)
    ) { _, method, _ ->
        if (method.name == "getLanguageCode") "BS" else throw UnsupportedOperationException(method.name)
    } as MarketConfig

    /** Opens the protected window calculation to the test. */
    private class Helper(getLocaleCode: GetLocaleCodeUseCase) : MyBetsParamsHelper(getLocaleCode) {
        fun window(timeRange: MybetsTimeFilter?, exactDate: Long?) = getDateFromTo(timeRange, exactDate)
    }

    private val helper = Helper(GetLocaleCodeUseCase(NoLocaleRepository(), market))

    private val day = TimeUnit.DAYS.toMillis(1)
    private lateinit var zone: TimeZone

    @Before
    fun fixZone() {
        // Days are added on the calendar; a zone without daylight saving keeps each day 24 hours.
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun assertEndsNow(to: Long, before: Long) =
        assertTrue("window must end now", to in before..System.currentTimeMillis())

    @Test
    fun windowCoversTheExactDayOrTheChosenNumberOfDaysBackFromNow() {
        val exact = 1_700_000_000_000L
        // With no filter, or NULL, an exact date gives that one day: from exact to exact plus 86
        // 400 000 ms.
        assertEquals(exact to exact + day, helper.window(null, exact))
        assertEquals(exact to exact + day, helper.window(MybetsTimeFilter.NULL, exact))

        // CUSTOM_DATE also counts back from now, one day, and like the other filters it ignores
        // the exact date.
        val cases = mapOf(
            null to 3, MybetsTimeFilter.THREE_DAYS to 3, MybetsTimeFilter.SEVEN_DAYS to 7,
            MybetsTimeFilter.ONE_MONTH to 30, MybetsTimeFilter.CUSTOM_DATE to 1
        )
        for ((filter, days) in cases) {
            // The time is read before the call, so the window's end can be bounded between this
            // moment and the moment after.
            val before = System.currentTimeMillis()
            // A time filter wins over an exact date; no filter and no date means the last three days.
            val (from, to) = helper.window(filter, if (filter == null) null else exact)
            assertEndsNow(to, before)
            // For example, SEVEN_DAYS must span 7 × 86 400 000 = 604 800 000 ms.
            assertEquals("$filter", days * day, to - from)
        }
    }
}
