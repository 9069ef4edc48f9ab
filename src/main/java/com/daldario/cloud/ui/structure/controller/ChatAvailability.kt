package com.daldario.cloud.ui.structure.controller

import com.daldario.cloud.core.utils.MutableLazy
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.utils.AvailabilityResult
import com.daldario.cloud.integration.utils.ChatAvailabilityProvider
import kotlin.jvm.JvmStatic

/**
 * Platform for provider factories to provide their implementations of the [ChatAvailabilityProvider].
 * The implementation can be used to determine whether or not a chat can be started for the given [AccountInfo] instance
 */
object ChatAvailability {

    /**
     * The default factory is built on first use; assigning a different factory replaces it for all
     * later availability checks.
     */
    internal var factory: ChatAvailabilityFactory by MutableLazy { ChatAvailabilityFactory.DefaultFactory() }

    /**
     * Initiates availability check on the factory
     * @param account the account which may provide credentials and provider specific information by which to determine availability
     * @param callback returns the availability result
     */
    @JvmStatic
    fun checkAvailability(account: AccountInfo, callback: (AvailabilityResult) -> Unit) {
        // When the factory returns no provider for this account, nothing is checked and the
        // callback is never invoked.
        factory.create(account)?.checkAvailability(account, callback)
    }
}
