/*
 * Supplies an inline ticket notification that shows a localized minimum-payment message with the
 * given amount string inserted, drawn on the theme's error background color.
 */
package com.cydedor.virtual.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseNotificationView
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class MinAmountNotification(
    private val minAmountString: String,
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        BaseNotificationView(
            text = stringResource(StringResources.minimal_payment_amount_info, minAmountString),
            backgroundColor = MozzartAppTheme.colors.notificationErrorBackground,
            onDefaultTapAction = onDefaultTapAction
        )
    }
}
