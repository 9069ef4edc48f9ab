package com.cydedor.commonui.ui.eventDialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog

/**
 * The rating question the event engine asks for: "yes" goes on to the rating, "no" declines it,
 * and closing the dialog any other way counts as dismissing it. The dialog keeps no state; the
 * caller decides when it is shown.
 */
@Composable
fun RateAppDialog(
    onDismiss: () -> Unit,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    // "No" is wired to onNegativeButtonClick and "yes" to onButtonClick. Swapping them would send
    // a refusal on to the rating.
    BaseTwoButtonDialog(
        label = stringResource(id = R.string.how_do_you_like_mozzart_app),
        text = stringResource(id = R.string.rate_mozzart_app),
        positiveButtonText = stringResource(id = R.string.yes),
        negativeButtonText = stringResource(id = R.string.no),
        onNegativeButtonClick = onNegative,
        onButtonClick = onPositive,
        onDismiss = onDismiss,
    )
}
