package com.cydedor.sportbet.ui.theme

import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

/** Body text of the sport offer keeps a small fixed letter spacing. */
class TypographyTest {

    @Test
    fun bodyTextIsSpacedByAFixedHalfSp() {
        assertEquals(0.5.sp, Typography.bodyLarge.letterSpacing)
    }
}
