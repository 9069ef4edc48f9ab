/*
 * Renders a full-width, tappable notification whose only content is a localized message looked up
 * from a string resource id, drawn centered on the secondary notification background. A tap does
 * nothing beyond forwarding to the caller's default action.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class GeneralLocalizedInlineNotification(@StringRes val messageRes: Int) :
    TicketInlineNotification {
    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {

        val modifier = Modifier
            .fillMaxWidth()
            .background(MozzartAppTheme.colors.secondaryNotificationBackground)

        val context = LocalContext.current
        // Resolved through the current Context on each composition; an id with no matching string
        // makes getString throw Resources.NotFoundException.
        val textToDisplay = context.getString(messageRes)

        Text(
            modifier = modifier.clickable {
                onDefaultTapAction.invoke()
            }.padding(DefaultSpacers.medium),
            text = textToDisplay,
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}
