package com.ixrerex.core.models

/**
 * The session of the SDK; its key encrypts the files a scan leaves on the device.
 */
class AuthorizationModel(val sessionKey: ByteArray)
