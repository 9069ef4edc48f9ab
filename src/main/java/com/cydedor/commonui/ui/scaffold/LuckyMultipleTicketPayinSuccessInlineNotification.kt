package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Inline notification shown after several Lucky 6 tickets were paid in at once; it shows the
 * message given by its string resource.
 */
class LuckyMultipleTicketPayinSuccessInlineNotification(
    val messageRes: Int
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Background and clickable come before padding, so the colour and the tap area cover the
        // padding too. The text colour is fixed black rather than taken from the theme.
        Text(
            text = stringResource(messageRes),
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MozzartAppTheme.colors.secondaryNotificationBackground)
                .clickable(onClick = onDefaultTapAction)
                .padding(DefaultSpacers.medium),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center
        )
    }
}
