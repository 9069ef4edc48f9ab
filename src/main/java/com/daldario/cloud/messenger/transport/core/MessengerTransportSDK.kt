package com.daldario.cloud.messenger.transport.core

import com.cydedor.data.support.BackendUrl
import com.daldario.cloud.messenger.transport.push.PushService
import com.daldario.cloud.messenger.transport.push.PushServiceImpl
import com.daldario.cloud.messenger.transport.shyrka.receive.DeploymentConfig
import com.daldario.cloud.messenger.transport.util.DefaultVault
import com.daldario.cloud.messenger.transport.util.Vault
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Entry point of the transport: creates messaging clients and push services for one deployment and
 * reads its published configuration.
 */
class MessengerTransportSDK(
    val configuration: Configuration,
    val vault: Vault = DefaultVault(),
) {
    /**
     * Built on first use and then shared by every messaging client and push service this SDK
     * creates. Every request through it passes BackendUrl.INTERCEPTOR.
     */
    private val httpClient: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(BackendUrl.INTERCEPTOR).build() }

    fun createMessagingClient(): MessagingClient = MessagingClientImpl(configuration, vault, httpClient)

    fun createPushService(): PushService = PushServiceImpl(configuration, vault, httpClient)

    /**
     * Downloads the deployment's config.json; throws on a network failure or an error response.
     */
    @Throws(Exception::class)
    suspend fun fetchDeploymentConfig(): DeploymentConfig = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(configuration.deploymentConfigUrl).get().build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Deployment config request failed: ${response.code}")
            // A missing body decodes as an empty string, and that throws. So does a body without
            // the fields that have no default (id, version, messenger).
            configJson.decodeFromString(DeploymentConfig.serializer(), response.body?.string() ?: "")
        }
    }

    private companion object {
        /**
         * Unknown keys are skipped. With coerceInputValues, a null or unknown enum value for a
         * field that has a default takes the default, so an unknown status reads as Inactive.
         */
        val configJson = Json { ignoreUnknownKeys = true; coerceInputValues = true }
    }
}
