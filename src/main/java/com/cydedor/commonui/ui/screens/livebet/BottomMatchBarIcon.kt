/*
 * Draws one bottom match bar icon as a no-argument composable: a selected entry shows its selected
 * artwork untinted, while an unselected entry shows the plain artwork tinted with the theme's
 * primary color.
 */
package com.cydedor.commonui.ui.screens.livebet

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BottomMatchBarIcon(
    private val selected: Boolean,
    private val type: MatchDetailContentType
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val icon = if (selected) type.iconSelected else type.icon
        val tint = if (selected)
            // Unspecified leaves the painter's own colors untouched.
            Color.Unspecified
        else MozzartAppTheme.colors.primary
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = tint
        )
    }
}
