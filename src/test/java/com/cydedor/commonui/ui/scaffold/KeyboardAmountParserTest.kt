package com.cydedor.commonui.ui.scaffold

import org.junit.Assert.assertEquals
import org.junit.Test

class KeyboardAmountParserTest {

    private val reported = mutableListOf<Double>()
    private val parser = KeyboardAmountParser { reported += it }

    @Test
    fun keypadAllowsTwoDecimalsAndDeleteClearsTheCommaBeforeTheIntegerPart() {
        listOf(1, 2).forEach(parser::addValue)
        parser.setCommaActive()
        listOf(5, 0, 7).forEach(parser::addValue)
        assertEquals(listOf(1.0, 12.0, 12.5, 12.5), reported)
        assertEquals("50", parser.floatPart)

        reported.clear()
        repeat(3) { parser.deleteValue() }
        assertEquals(listOf(12.5, 12.0, 1.0), reported)
        assertEquals("1", parser.fixedPart)
    }

    @Test
    fun deleteOnEmptyAmountReportsZero() {
        parser.deleteValue()
        assertEquals(listOf(0.0), reported)
        assertEquals("", parser.fixedPart)
    }
}
