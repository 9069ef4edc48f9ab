package com.cydedor.data.utility

import org.junit.Assert.assertEquals
import org.junit.Test

/** The numeric currency codes of the markets' currencies. */
class CurrencyUtilsTest {

    @Test
    fun theKenyanShillingHasTheSameCurrencyCodeAsTextAndAsANumber() {
        assertEquals(404, KENYA_CURRENCY.toISOCurrency())
        assertEquals("404", KENYA_CURRENCY.getCurrencyCode())
    }
}
