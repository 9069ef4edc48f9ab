/*
 * Registers and removes the push token, reporting the outcome as a Result rather than throwing.
 */
package com.daldario.cloud.integration.messenger.pushnotifications

import com.daldario.cloud.core.utils.Result

internal interface PushHandler {
    suspend fun setPushToken(deviceToken: String): Result<Unit>
    suspend fun removePushToken(): Result<Unit>
}
