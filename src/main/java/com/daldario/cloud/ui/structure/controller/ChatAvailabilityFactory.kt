package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.messenger.DefaultMessengerLoadStrategy
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.utils.ChatAvailabilityProvider

/**
 * Implementations may return null to signal that no availability check applies to the given
 * account.
 */
@Deprecated("")
interface ChatAvailabilityFactory {

    /**
     * @param account the account which may provide credentials and provider specific information by which to determine availability
     * @return a [ChatAvailabilityProvider] instance
     */
    fun create(account: AccountInfo) : ChatAvailabilityProvider?

    /**
     * The default factory with the only available [ChatAvailabilityProvider] instance being [DefaultMessengerLoadStrategy]
     */
    class DefaultFactory : ChatAvailabilityFactory {

        /**
         * @return a [DefaultMessengerLoadStrategy] instance
         */
        override fun create(account: AccountInfo): ChatAvailabilityProvider? {
            // Only MessengerAccount instances get a provider; every other AccountInfo type yields
            // null.
            when (account) {

                is MessengerAccount -> {
                    // A new strategy instance is created on every call, so no state is shared
                    // between checks.
                    return DefaultMessengerLoadStrategy()
                }
                else -> return null
            }
        }
    }
}
