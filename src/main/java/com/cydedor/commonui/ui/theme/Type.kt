/*
 * Builds the shared Material typography. Every text style uses one bundled font, has zero letter
 * spacing and leaves its line height unspecified, while size and weight stay at the Material
 * defaults.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Passing defaultFontFamily to the constructor applies this font to every style before the copy
 * below runs.
 */
val CommonUiTypography = Typography(
    defaultFontFamily = FontFamily(Font(com.cydedor.commonui.R.font.proximanova_regular))
).run {
    // Inside run, h1 and the other style names read from the Typography just built, so each copy
    // keeps the custom font and changes only two attributes. An unspecified line height falls back
    // to the font's own metrics. A style left out of this list would keep Material's default
    // spacing and line height.
    copy(
        h1 = h1.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        h2 = h2.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        h3 = h3.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        h4 = h4.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        h5 = h5.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        h6 = h6.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        subtitle1 = subtitle1.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        subtitle2 = subtitle2.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        body1 = body1.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        body2 = body2.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        button = button.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        caption = caption.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
        overline = overline.copy(
            letterSpacing = 0.sp, lineHeight = TextUnit.Unspecified
        ),
    )
}
