/*
 * Renders the centered 13sp label for one bottom match bar entry, taking its text from the type's
 * string resource. Because the class implements the no-argument composable function type, an
 * instance can be passed wherever such a lambda slot is expected.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BottomMatchBarTitle(
    private val type: MatchDetailContentType,
    private val selected: Boolean
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val title = stringResource(type.title)
        Text(
            text = title,
            style = LocalTextStyle.current.copy(
                color = if (selected) MozzartAppTheme.colors.secondaryText else MozzartAppTheme.colors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        )
    }
}
