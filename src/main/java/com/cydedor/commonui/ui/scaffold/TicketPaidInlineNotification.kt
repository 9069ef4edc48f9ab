/*
 * Shows a full-width, centered notice that a ticket was paid, optionally followed by balance and
 * jackpot details. The text is built from a base string plus two optional formatted additions, and
 * a tap anywhere on the notice runs the action the caller passes in.
 */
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
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout

/**
 * Each nullable field removes its part of the message when it is null, and the balance part needs
 * both balance and currency to be set.
 */
class TicketPaidInlineNotification(
    val balance: Double? = null,
    val currency: String? = null,
    val jackpotCode: String? = null
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Example: with balance and currency set but jackpotCode null, the text is the base
        // message, a space, then the balance addition filled with formatPayout(balance) and
        // currency. This code adds no space before the jackpot addition, so any gap there comes
        // from that resource string.
        Text(
            text = stringResource(StringResources.ticket_paid_success_message)
                    + (if (balance != null && currency != null) " " + String.format(
                stringResource(StringResources.ticket_paid_success_message_addition_balance),
                formatPayout(balance),
                currency
            ) else "")
                    + if (jackpotCode != null) String.format(
                stringResource(StringResources.ticket_paid_success_message_addition_jackpot),
                jackpotCode
            ) else "",
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MozzartAppTheme.colors.secondaryNotificationBackground,
                )
                .clickable(onClick = onDefaultTapAction)
                .padding(DefaultSpacers.medium),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    Font2.proximanova_regular
                )
            ),
            textAlign = TextAlign.Center
        )
    }
}
