/*
 * Registers and unregisters the device's push token with the messenger transport. Any thrown error
 * becomes a failed Result carrying an NRError code instead of propagating. The account constructor
 * sets the vault context and builds the SDK, and both methods then create a fresh push service
 * from that SDK.
 */
package com.daldario.cloud.integration.messenger.pushnotifications

import android.content.Context
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.Result
import com.daldario.cloud.integration.messenger.MessengerAccount
import com.daldario.cloud.integration.messenger.configuration
import com.daldario.cloud.messenger.transport.core.ErrorCode
import com.daldario.cloud.messenger.transport.core.MessengerTransportSDK
import com.daldario.cloud.messenger.transport.push.DeviceTokenException
import com.daldario.cloud.messenger.transport.push.PushProvider
import com.daldario.cloud.messenger.transport.util.DefaultVault

internal class DefaultPushHandler() : PushHandler {
    /**
     * Stays unset after the no-arg constructor; calling either method then throws inside the try
     * and yields general_error.
     */
    internal lateinit var messengerTransport: MessengerTransportSDK

    constructor(context: Context, account: MessengerAccount) : this() {
        DefaultVault.setContext(context)
        messengerTransport = MessengerTransportSDK(account.configuration())
    }

    override suspend fun setPushToken(deviceToken: String): Result<Unit> = try {
        messengerTransport.createPushService().synchronize(
            deviceToken = deviceToken,
            pushProvider = PushProvider.FCM
        )
        Result.success(Unit)
    } catch (t: Throwable) {
        // Only a DeviceTokenException with DeploymentIdMismatch maps to
        // push_deployment_id_mismatch. Any other throwable, including token errors with other
        // codes, is general_error.
        val errorCode = if ((t as? DeviceTokenException)?.errorCode == ErrorCode.DeploymentIdMismatch) {
            "push_deployment_id_mismatch"
        } else {
            "general_error"
        }
        Result.failure(NRError(errorCode, t.message, t))
    }

    override suspend fun removePushToken(): Result<Unit> = try {
        messengerTransport.createPushService().unregister()
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(
            NRError(
                "general_error",
                t.message,
                t
            )
        )
    }
}
