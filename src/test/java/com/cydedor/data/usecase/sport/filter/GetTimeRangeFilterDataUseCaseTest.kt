package com.cydedor.data.usecase.sport.filter

import com.cydedor.data.support.MarketConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sport offer's time filters depend on the market's groupation.
 */
class GetTimeRangeFilterDataUseCaseTest {

    /**
     * A JDK proxy answers only getGroupationId. Any other MarketConfig call throws, so the test
     * fails if the use case starts reading more of the market.
     */
    private fun market(groupationId: Int) = Proxy.newProxyInstance(
        MarketConfig::class.java.classLoader, arrayOf(MarketConfig::class.java)
    ) { _, method, _ ->
        if (method.name == "getGroupationId") groupationId else throw UnsupportedOperationException(method.name)
    } as MarketConfig

    /**
     * The result is unwrapped with .data, so a failed execute surfaces here rather than as a wrong
     * list.
     */
    private fun filters(groupationId: Int) =
        runBlocking { GetTimeRangeFilterDataUseCase(market(groupationId)).execute() }.data.timeRangeList

    @Test
    fun eachGroupationOffersItsOwnRangesInItsOwnOrder() {
        // Bosnia (groupation 6) has no two- and four-day ranges.
        assertEquals(
            listOf(TimeRange.TODAY, TimeRange.ONE_HOUR, TimeRange.THREE_HOURS, TimeRange.TOMORROW, TimeRange.THREE_DAYS, TimeRange.ALL_DAYS),
            filters(6)
        )
        // Groupation 8 has no one-hour range and starts with three hours.
        assertEquals(
            listOf(TimeRange.THREE_HOURS, TimeRange.TODAY, TimeRange.TOMORROW, TimeRange.TWO_DAYS, TimeRange.THREE_DAYS, TimeRange.FOUR_DAYS, TimeRange.ALL_DAYS),
            filters(8)
        )
        // Groupation 10 offers every range.
        assertEquals(TimeRange.entries.toSet(), filters(10).toSet())
    }
}
