package com.cydedor.commonui.ui.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TicketStatusUtilsTest {

    @Test
    fun ticketIdIsDashedByItsLength() {
        // 15 digits split 4-7-4 and 14 digits split 4-5-4-1; any other length, dashed ones
        // included, comes back as is.
        assertEquals("1234-5678901-2345", formatTicketId("123456789012345"))
        assertEquals("1234-56789-0123-4", formatTicketId("12345678901234"))
        assertEquals("1234567890123", formatTicketId("1234567890123"))
        assertEquals("1234-5678901-2345", formatTicketId("1234-5678901-2345"))
    }
}
