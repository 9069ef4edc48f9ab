/*
 * Contract for an inline ticket notification: composable content, plus defaults that show a
 * confirm button and do nothing on dismiss.
 */
package com.cydedor.commonui.ui.scaffold

import android.content.Context
import androidx.compose.runtime.Composable

interface TicketInlineNotification {
    @Composable
    fun NotificationContent(onDismiss: () -> Unit)

    fun showConfirmButton(): Boolean = true

    fun dismissAction(context: Context) = Unit
}
