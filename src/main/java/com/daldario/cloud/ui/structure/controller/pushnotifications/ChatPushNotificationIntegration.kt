package com.daldario.cloud.ui.structure.controller.pushnotifications

import android.content.Context
import com.daldario.cloud.core.utils.MutableLazy
import com.daldario.cloud.core.utils.Result
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.pushnotifications.PushHandlerFactory

/**
 * Handles push token management.
 */
object ChatPushNotificationIntegration {

    /**
     * Replaceable factory, created lazily on first access.
     */
    internal var pushHandlerFactory: PushHandlerFactory by MutableLazy { PushHandlerFactory() }

    /**
     * Set push token to service.
     *
     * If error occurred during request the returned [Result] holds the error,
     * otherwise [Result] will contain Unit.
     * @param context of the application.
     *
     * @param deviceToken push registration token.
     * @param account of the account.
     *
     * @return Returns result with unit or error.
     */
    @JvmStatic
    suspend fun setPushToken(context: Context, deviceToken: String, account: MessengerAccount): Result<Unit> {
        // A new handler is created for every call; nothing is cached between set and remove.
        val handler = pushHandlerFactory.createPushHandler(context, account)

        // Errors are returned inside the Result rather than thrown.
        return handler.setPushToken(deviceToken)
    }

    /**
     * Remove token from service.
     *
     * If error occurred during request the returned [Result] holds the error, otherwise Result will contain Unit.
     *
     * @param context of the application.
     * @param account of the account.
     *
     * @return result with unit or error.
     */
    @JvmStatic
    suspend fun removePushToken(context: Context, account: MessengerAccount): Result<Unit> {
        // Builds a handler from the same account so removal targets the same registration as
        // setPushToken.
        val handler = pushHandlerFactory.createPushHandler(context, account)

        return handler.removePushToken()
    }

}
