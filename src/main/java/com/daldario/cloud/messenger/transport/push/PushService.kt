package com.daldario.cloud.messenger.transport.push

import com.daldario.cloud.messenger.transport.core.Configuration
import com.daldario.cloud.messenger.transport.core.ErrorCode
import com.daldario.cloud.messenger.transport.util.Vault
import com.daldario.cloud.messenger.transport.util.logs.Log
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Registers this device's push token for the conversation of the session token.
 */
interface PushService {
    /** Registers [deviceToken], or updates an earlier registration of another token. */
    suspend fun synchronize(deviceToken: String, pushProvider: PushProvider)

    /** Removes the device's registration. */
    suspend fun unregister()
}

/**
 * Keeps the registration ("deploymentId|deviceToken|provider") in the vault so an unchanged token
 * is not sent again, and so a token registered for another deployment is refused.
 */
internal class PushServiceImpl(
    private val configuration: Configuration,
    private val vault: Vault,
    private val httpClient: OkHttpClient,
) : PushService {
    private val log = Log(configuration.logging, "PushService").logger

    /**
     * This is a getter, so the URL is rebuilt from the current session token on every call. If no
     * token is stored yet, vault.token creates and stores one.
     */
    private val registrationUrl: String
        get() = "${configuration.apiBaseUrl}/api/v2/webmessaging/deployments/${configuration.deploymentId}/pushdevices/${vault.token}"

    override suspend fun synchronize(deviceToken: String, pushProvider: PushProvider) {
        // The stored form is "deploymentId|deviceToken|provider". A value that does not split into
        // exactly three parts skips both checks, but it still counts as stored when the method is
        // chosen below.
        val stored = vault.fetch(vault.keys.pushConfigKey)?.split('|')
        if (stored != null && stored.size == 3) {
            // A registration for another deployment has to be removed with unregister() before
            // this one can be synchronized.
            if (stored[0] != configuration.deploymentId) {
                throw DeviceTokenException(
                    ErrorCode.DeploymentIdMismatch,
                    "Device is registered for deployment ${stored[0]}, not ${configuration.deploymentId}. Unregister first."
                )
            }
            // The same token and provider are already registered, so no request is sent.
            if (stored[1] == deviceToken && stored[2] == pushProvider.name) {
                log.i { "Device token is already registered." }
                return
            }
        }
        val body = JsonObject().apply {
            addProperty("deviceToken", deviceToken)
            addProperty("notificationProvider", pushProvider.name)
            addProperty("deviceType", "Android")
            addProperty("language", java.util.Locale.getDefault().toLanguageTag())
        }
        // POST creates a first registration. PATCH updates any stored one, including a stored
        // value that is malformed.
        val method = if (stored == null) "POST" else "PATCH"
        send(Request.Builder().url(registrationUrl).method(method, body.toString().toRequestBody(JSON)).build())
        // This is written only after the request succeeded. send throws on failure, which leaves
        // the previous registration in the vault.
        vault.store(vault.keys.pushConfigKey, "${configuration.deploymentId}|$deviceToken|${pushProvider.name}")
    }

    override suspend fun unregister() {
        // With nothing stored there is nothing to delete, so no request is made.
        if (vault.fetch(vault.keys.pushConfigKey) == null) {
            log.i { "No device token registered." }
            return
        }
        send(Request.Builder().url(registrationUrl).delete().build())
        // Removed only once the DELETE succeeded. A failed request keeps the entry, so unregister
        // can be retried.
        vault.remove(vault.keys.pushConfigKey)
    }

    private suspend fun send(request: Request) = withContext(Dispatchers.IO) {
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // The response body becomes the message. The status message is used only when
                // there is no body.
                throw DeviceTokenException(ErrorCode.mapFrom(response.code), response.body?.string() ?: response.message)
            }
        }
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
