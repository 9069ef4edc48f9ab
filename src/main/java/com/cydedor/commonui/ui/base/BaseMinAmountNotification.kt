/*
 * Shows an error-colored notification with the minimum payment amount, never offering a confirm
 * button.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BaseMinAmountNotification(
    val minAmountString: String,
) : TicketInlineNotification {

    override fun showConfirmButton(): Boolean {
        return false
    }

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // minAmountString fills the resource's format argument unchanged, so any currency
        // formatting must happen before construction; taps are forwarded without wrapping.
        BaseNotificationView(
            text = stringResource(id = StringResources.minimal_payment_amount_info, minAmountString),
            backgroundColor = MozzartAppTheme.colors.notificationErrorBackground,
            onDefaultTapAction = onDefaultTapAction
        )
    }
}
