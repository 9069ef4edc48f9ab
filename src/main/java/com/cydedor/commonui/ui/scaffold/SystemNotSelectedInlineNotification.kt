/*
 * Renders an error banner asking the user to pick a system, as a TicketInlineNotification. It uses
 * the same error background, text colour, size and font as the simulate-forbidden banner,
 * differing in its message and in centring the text vertically. The supplied default tap callback
 * is never invoked.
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

class SystemNotSelectedInlineNotification: TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Background is applied before fillMaxWidth here, which still colours the full width
        // because the size constraint flows to the drawing modifier. The empty clickable means
        // taps on the row do nothing.
        Row(
            modifier =  Modifier.background(
                MozzartAppTheme.colors.notificationErrorBackground
            ).fillMaxWidth().clickable { }.padding(DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Modifier is passed as the bare default, so the text wraps its content and the centre
            // alignment only affects wrapped lines.
            Text(
                stringResource(StringResources.pick_one_system),
                modifier = Modifier,
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )
        }
    }
}
