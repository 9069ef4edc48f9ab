/*
 * Draws a compact single-line pill badge with the localized "new" string in white on the theme's
 * negative background, then an 8dp spacer after it. Both are emitted into the caller's layout as
 * separate children.
 */
package com.cydedor.commonui.ui.navigation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun LabelNew() {
    Text(
        text = stringResource(StringResources.new_word),
        modifier = Modifier
            .clip(RoundedCornerShape(23.dp))
            .background(
                color = MozzartAppTheme.colors.negativeBackground
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 9.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        maxLines = 1
    )
    // The spacer has width only, so it adds an 8dp gap only when the caller lays children out
    // horizontally.
    Spacer(modifier = Modifier.width(8.dp))
}
