/*
 * Shows an error message as small centred text in a full-width, error-coloured row that serves as
 * a TicketInlineNotification. The text comes from a string resource when a positive resource id is
 * given, and from errorMessage otherwise. A tap on the row runs overrideTapAction.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class GenericErrorInlineNotificationText(
    val errorMessage: String,
    val msgResource: Int? = null,
    val overrideTapAction: () -> Unit = {}
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(
        onDefaultTapAction: () -> Unit
    ) {
        // A null msgResource becomes 0 and fails the check, so the !! only runs for a positive id;
        // for example null, 0 and -1 all fall back to errorMessage.
        val resolvedText = if((msgResource ?: 0) > 0) stringResource(id = msgResource!!) else errorMessage
        // Clickable comes before padding, so the whole padded row is the touch target; the tap
        // never calls onDefaultTapAction.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.notificationErrorBackground)
                .clickable { overrideTapAction.invoke() }
                .padding(DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                color = MozzartAppTheme.colors.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily(Font(R.font.proximanova_regular)),
                text = resolvedText

            )
        }
    }

}
