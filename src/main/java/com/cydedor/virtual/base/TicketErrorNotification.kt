/*
 * Supplies an inline ticket notification for an error message given either as a string resource id
 * or as plain text, drawn on the theme's error background color.
 */
package com.cydedor.virtual.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.ui.base.BaseNotificationView
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class TicketErrorNotification(
    private val text: String? = null,
    private val textResId: Int? = null,
) : TicketInlineNotification {

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        BaseNotificationView(
            text = textResId?.let { stringResource(id = it) } ?: text.toString(),
            backgroundColor = MozzartAppTheme.colors.notificationErrorBackground,
            onDefaultTapAction = { onDefaultTapAction() }
        )
    }
}
