/*
 * Draws the list's last item: a full-width pill button that places the bet, followed by blank
 * space. The enabled flag comes from the caller's all-matches-picked check. It controls whether
 * the button can be clicked and which container color it shows, and it is passed on so the label
 * dims to match.
 */
package com.cydedor.jackpotmillionaire.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.ui.theme.AppThemeColors

class PlaceBetItem(private val colors: AppThemeColors, private val onPlaceBet: () -> Unit, private val enabled: Boolean, private val modifier: Modifier, private val betAmount: Double, private val currency: String) {
    @Composable
    fun renderPlaceBetItem(item: LazyItemScope) {
        Button(
            onClick = onPlaceBet,
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .height(40.dp),
            enabled = enabled,
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.positiveBackground,
                disabledContainerColor = colors.primary
            )
        ) {
            PlaceBetButtonLabel(betAmount, currency, colors, enabled).renderButtonLabel(this)
        }

        // This spacer sits in the same lazy item as the button and leaves 36dp below it at the end
        // of the list.
        Spacer(modifier = Modifier.height(36.dp))
    }

}
