package com.daldario.cloud.integration.utils

import com.daldario.cloud.integration.core.AccountInfo

/**
 * Interface for checking if the chat is available.
 */
interface ChatAvailabilityProvider {
    /**
     * Checks if the chat is available for the given account.
     *
     * @param account information about the account.
     * @param callback the callback function that will be used to deliver the result. The passed result has the {AvailabilityResult.isAvailable} property
     * equal to true if the chat is available for the given account. If isAvailable is false, then check the reason property.
     * If an exception occurred during processing the request then the result has non-null {AvailabilityResult.error} property.
     */
    fun checkAvailability(
        account: AccountInfo,
        callback: (AvailabilityResult) -> Unit
    )
}
