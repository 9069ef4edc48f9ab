/*
 * Renders a ticket inline notification from either a string resource or a raw message, colored by
 * its type, and reports whether a confirm button should appear.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BaseInlineNotification(
    val message: String? = null,
    val messageRes: Int? = null,
    val notificationType: BaseInlineNotificationType,
    val showConfirmButton: Boolean = false,
) : TicketInlineNotification {

    override fun showConfirmButton(): Boolean {
        return showConfirmButton
    }

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // The when covers both enum values exhaustively, so a new type needs a color here.
        val backgroundColor = when (notificationType) {
            BaseInlineNotificationType.STANDARD -> MozzartAppTheme.colors.notificationAndDividerBackground
            BaseInlineNotificationType.ERROR -> MozzartAppTheme.colors.notificationErrorBackground
        }
        // The resource id wins over message; with both null, message.toString() renders the text
        // null.
        BaseNotificationView(
            text = messageRes?.let { stringResource(id = it) } ?: message.toString(),
            backgroundColor = backgroundColor,
            onDefaultTapAction = { onDefaultTapAction() }
        )
    }
}
