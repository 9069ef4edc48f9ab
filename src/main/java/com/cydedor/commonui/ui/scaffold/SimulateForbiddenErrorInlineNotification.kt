/*
 * Shows a full-width error banner saying the selected games cannot be simulated, as one
 * implementation of TicketInlineNotification. It draws a single line of themed text inside a
 * padded row and does not call the supplied default tap callback.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class SimulateForbiddenErrorInlineNotification: TicketInlineNotification {
    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Padding comes last in the modifier chain, so the background and the tap area span the
        // full width and padding, and only the text is inset. The row is clickable with an empty
        // handler, so tapping it runs no action.
        Row(
            modifier = Modifier.fillMaxWidth().background(
                MozzartAppTheme.colors.notificationErrorBackground
            ).clickable { }.padding(DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // TextAlign.Center centres lines only within the text's own measured width, so a
            // one-line message still sits at the start of the row.
            Text(
                text = stringResource(StringResources.game_picker_unable_to_simulate_selected_games),
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        }
    }

}
