package com.cydedor.commonui.ui.scaffold

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Text in the theme's primary text colour and the app font.
 */
@Composable
fun PrimaryText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MozzartAppTheme.colors.primaryText,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily = FontFamily(Font(Font2.proximanova_regular)),
    textAlign: TextAlign? = null
) {
    // A null fontWeight or textAlign leaves Text to its own defaults.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign
    )
}

/**
 * Text in the theme's highlight colour, for the accented labels of headers and bars.
 */
@Composable
fun AccentText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MozzartAppTheme.colors.highlighted,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = FontWeight.SemiBold,
    textAlign: TextAlign? = null
) {
    // Unlike PrimaryText, the font family is fixed and cannot be passed in. The weight defaults to
    // SemiBold.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = textAlign
    )
}
