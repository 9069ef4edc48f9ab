/*
 * Shows an inline ticket notification for a verification error: a message from msgResource, or a
 * generic error string, optionally preceded by a reason that states the old and new amounts with
 * the currency. Tapping the row runs overrideTapAction.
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
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class VerificationErrorInlineNotificationText(
    val amountMessageRes: Int? = null,
    val newAmount: String? = null,
    val msgResource: Int? = null,
    val currency: String? = null,
    val oldAmount: String? = null,
    val overrideTapAction: () -> Unit = {}
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Starts from the generic error string, so a null, zero or negative msgResource still
        // shows a message.
        var msg = stringResource(id = StringResources.error_occurred)
        var msgReason: String? = null
        val currencyLabel = currency ?: ""

         if(msgResource != null && msgResource > 0) {
            msg = stringResource(id = msgResource)
        }

        amountMessageRes?.let {
            // The reason is built only when both amounts are present and the resource id is
            // positive; e.g. old "100", new "80" and currency "EUR" fill the two format arguments
            // as "100 EUR" and "80 EUR". A null currency leaves a trailing space after each
            // amount.
            if(newAmount != null && oldAmount != null && it > 0) {
                msgReason = stringResource(id = it, "$oldAmount $currencyLabel", "$newAmount $currencyLabel")
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(MozzartAppTheme.colors.notificationAndDividerBackground)
                .clickable {
                    overrideTapAction.invoke()
                }
                .padding(DefaultSpacers.medium),
            horizontalArrangement = Arrangement.Start
        ) {
            // Shows the reason and a space before the message; with no reason, only msg appears.
            Text(
                text = "${
                    if (msgReason != null) "$msgReason "
                    else ""
                }$msg",
                color = MozzartAppTheme.colors.primary,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
            )

        }
    }

}
