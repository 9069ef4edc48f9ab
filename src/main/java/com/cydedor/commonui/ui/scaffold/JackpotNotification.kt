/*
 * Draws a full-width banner for a ticket notification, on the theme's notification background. It
 * shows a regular-weight label followed by a small badge with highlighted text on a black
 * background. Tapping anywhere on the row runs the overrideTapAction given at construction, which
 * does nothing by default.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * overrideTapAction is fixed when the object is built, so each instance always reacts to taps in
 * the same way.
 */
class JackpotNotification(
    val overrideTapAction: () -> Unit = { }
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Alignment.Bottom lines up the two texts, which have different fonts and sizes, along
        // their bottom edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.notificationAndDividerBackground)
                .clickable {
                    overrideTapAction()
                }
                .padding(DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {

            Text(
                text = stringResource(StringResources.ticket_jackpot),
                color = Color.Black,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The badge copies the ambient LocalTextStyle and overrides only the colour, the 12sp
            // size and weight 600. The 2dp by 1dp padding sits inside the black background.
            Text(
                text = stringResource(StringResources.jackpot),
                modifier = Modifier
                    .background(Color.Black)
                    .padding(horizontal = 2.dp, vertical = 1.dp),
                fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                style = LocalTextStyle.current.copy(
                    color = MozzartAppTheme.colors.highlighted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(600),
                )
            )
        }
    }
}
