package com.daldario.cloud.messenger.transport.core

/**
 * Connection settings of one messenger deployment.
 *
 * @property deploymentId the web messenger deployment to talk to.
 * @property domain the region domain, e.g. "mypurecloud.com"; services are reached on its
 * "webmessaging." (socket), "api." (REST) and "api-cdn." (deployment config) hosts.
 * @property logging whether transport logs are written.
 * @property reconnectionTimeoutInSeconds how long a lost connection is retried before giving up.
 */
class Configuration internal constructor(
    val deploymentId: String,
    val domain: String,
    val applicationType: ApplicationType = ApplicationType.TRANSPORT_SDK,
    val applicationVersion: String = "",
    val logging: Boolean = false,
    val reconnectionTimeoutInSeconds: Long = 300L,
) {
    /**
     * For apps using the transport directly: the type is always TRANSPORT_SDK and the version
     * empty. Other values go through InternalConfigurationFactory.
     */
    constructor(deploymentId: String, domain: String, logging: Boolean = false, reconnectionTimeoutInSeconds: Long = 300L) :
            this(deploymentId, domain, ApplicationType.TRANSPORT_SDK, "", logging, reconnectionTimeoutInSeconds)

    internal val webSocketUrl: String get() = "wss://webmessaging.$domain/v1?deploymentId=$deploymentId"
    internal val apiBaseUrl: String get() = "https://api.$domain"
    internal val deploymentConfigUrl: String
        get() = "https://api-cdn.$domain/webdeployments/v1/deployments/$deploymentId/config.json"
}

/**
 * Which SDK drives the transport; sent along as the client's origin.
 */
enum class ApplicationType {
    TRANSPORT_SDK,
    MESSENGER_SDK,
}

/**
 * Builds a [Configuration] for SDKs that embed the transport and name themselves to the service.
 */
object InternalConfigurationFactory {
    fun create(
        deploymentId: String,
        domain: String,
        applicationType: ApplicationType,
        applicationVersion: String,
        logging: Boolean,
        reconnectionTimeoutInSeconds: Long,
    ): Configuration = Configuration(deploymentId, domain, applicationType, applicationVersion, logging, reconnectionTimeoutInSeconds)
}
