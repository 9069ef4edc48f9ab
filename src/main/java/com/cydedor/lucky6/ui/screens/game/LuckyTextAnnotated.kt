package com.cydedor.lucky6.ui.screens.game

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Instruction text of the Lucky 6 grid. The text may carry simple HTML markup, such as bold parts,
 * which is kept as styling.
 */
@Composable
fun LuckyTextAnnotated(
    text: String,
    fontSize: TextUnit,
    textAlign: TextAlign = TextAlign.Start,
    modifier: Modifier = Modifier
) {
    // The text is parsed as HTML, so characters such as < and & are read as markup. fillMaxWidth
    // is chained after the caller's modifier, so the text always spans the full width.
    Text(
        text = AnnotatedString.fromHtml(text),
        modifier = modifier.fillMaxWidth(),
        color = MozzartAppTheme.colors.primaryText,
        fontSize = fontSize,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        textAlign = textAlign
    )
}
