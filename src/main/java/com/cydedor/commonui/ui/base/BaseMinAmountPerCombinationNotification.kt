/*
 * Shows an error-colored notification stating the required amount per combination and the total
 * required amount, never offering a confirm button.
 */
package com.cydedor.commonui.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class BaseMinAmountPerCombinationNotification(
    val requiredAmountPerCombinationString: String,
    val requiredAmountString: String,
): TicketInlineNotification {

    override fun showConfirmButton(): Boolean {
        return false
    }

    @Composable
    override fun NotificationContent(onDefaultTapAction: () -> Unit) {
        // Argument order matters: the per-combination string fills the resource's first
        // placeholder and the total the second, so swapping the constructor values swaps them in
        // the text.
        BaseNotificationView(
            text =
                stringResource(
                    id = StringResources.minimal_amount_per_combination_placeholder,
                    requiredAmountPerCombinationString,
                    requiredAmountString
                ),
            backgroundColor = MozzartAppTheme.colors.notificationErrorBackground,
            onDefaultTapAction = onDefaultTapAction
        )
    }
}
