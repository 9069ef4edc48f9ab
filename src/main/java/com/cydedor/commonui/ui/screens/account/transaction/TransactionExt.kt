/*
 * Maps a cancellation response status to a localized message, read in composition through
 * stringResource.
 */
package com.cydedor.commonui.ui.screens.account.transaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cydedor.commonui.StringResources

@Composable
fun parseCancelResponse(responseStatus: String): String {
    // Matching is exact and case-sensitive; any status not listed here, including an empty string,
    // falls through to the withdrawal-cancelled message.
    val yourString = when (responseStatus) {
        "REQUEST_FOR_CANCELLING_ADVANCE_WITHDRAWAL_ALREADY_SENT" -> StringResources.the_cancellation_request_has_already_been_sent
        "OK" -> StringResources.transaction_canceled_successfully
        "RESERVATION_IS_BEING_CANCELED" -> StringResources.cancellation_process_is_in_progress
        "RESERVATION_IS_ALREADY_CANCELED" -> StringResources.cancellation_of_reservation_that_has_already_cancelled
        "LIMIT_FOR_CANCEL_RESERVATION_EXCEEDED" -> StringResources.the_deadline_for_canceling_reservation_has_expired
        "FAILED" -> StringResources.the_selected_reservation_cannot_be_canceled
        else -> StringResources.withdrawal_cancelled
    }
    // This needs a composable context, so it can only be called from inside composition.
    return stringResource(yourString)
}
