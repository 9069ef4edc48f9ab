/*
 * Draws one dropdown entry's label on the theme's primary colour, fully opaque when it matches
 * selected and dimmed to 0.6 alpha otherwise.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.editAccount

import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
internal fun DropdownItemLabel(item: Any?, labelOf: (Any?) -> String, selected: String) {
    // Matching is by label string, so with selected "B" every item whose labelOf result is "B"
    // gets alpha 1f.
    Text(
        labelOf(item),
        modifier = Modifier.background(MozzartAppTheme.colors.primary),
        fontFamily = FontFamily(Font(R.font.proximanova_regular)),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        color = Color.White.copy(alpha = if (labelOf(item) == selected) 1f else 0.6f),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}
