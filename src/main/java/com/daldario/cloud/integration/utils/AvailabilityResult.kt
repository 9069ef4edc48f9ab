/*
 * Holds the outcome of a chat availability check for one account: the availability flag plus an
 * optional reason and error, all mutable so a checker can fill them in.
 */
package com.daldario.cloud.integration.utils

import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.UnavailableReason

@Deprecated("The class will be internal since Spark will be the only check for availability")
class AvailabilityResult(
    val account: AccountInfo,
    var isAvailable: Boolean = false,
) {
    var error: NRError? = null
    var reason: UnavailableReason? = null

    override fun toString(): String {
        return "[isAvailable]=$isAvailable, " +
                "[reason]=$reason, " +
                "[error]=$error"
    }
}
