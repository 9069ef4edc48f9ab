package com.daldario.cloud.messenger.transport.push

import com.daldario.cloud.messenger.transport.core.ErrorCode

/** The push service a device token belongs to. */
enum class PushProvider { FCM, APNS }

/**
 * Push registration failed; [errorCode] tells why, e.g. [ErrorCode.DeploymentIdMismatch] when the
 * device is registered for another deployment.
 */
class DeviceTokenException(val errorCode: ErrorCode, message: String?, cause: Throwable? = null) :
    Exception(message, cause)
