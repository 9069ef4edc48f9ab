/*
 * Loads chat settings for a messenger account by fetching its deployment config through a
 * transport, parsing it, and, when a translations repository is given, filling in localized UI
 * strings. load is the main path: it checks the account type, uses the injected transport or
 * builds a throwaway one, fetches the config, runs the parser and passes the result to
 * localizeSettings. checkAvailability runs load on an IO scope and reports the outcome on the main
 * dispatcher. The companion object turns a DeploymentConfig into MessengerSettings with fixed
 * message styling, and builds a placeholder config for tests.
 */
package com.daldario.cloud.integration.messenger

import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.core.utils.ErrorException
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.getContrastHexColor
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.messenger.translations.TranslationsRepository
import com.daldario.cloud.integration.utils.AvailabilityResult
import com.daldario.cloud.integration.utils.ChatAvailabilityProvider
import com.daldario.cloud.messenger.transport.core.MessengerTransportSDK
import com.daldario.cloud.messenger.transport.shyrka.receive.Apps
import com.daldario.cloud.messenger.transport.shyrka.receive.Auth
import com.daldario.cloud.messenger.transport.shyrka.receive.Conversations
import com.daldario.cloud.messenger.transport.shyrka.receive.DeploymentConfig
import com.daldario.cloud.messenger.transport.shyrka.receive.FileUpload
import com.daldario.cloud.messenger.transport.shyrka.receive.JourneyEvents
import com.daldario.cloud.messenger.transport.shyrka.receive.LauncherButton
import com.daldario.cloud.messenger.transport.shyrka.receive.Messenger
import com.daldario.cloud.messenger.transport.shyrka.receive.Styles
import com.daldario.cloud.messenger.transport.util.Vault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both parser and messengerTransport are public mutable properties that load reads on every call,
 * so replacing them changes how later loads behave.
 */
class DefaultMessengerLoadStrategy(
    private val translationsRepository: TranslationsRepository? = null,
) : MessengerLoadStrategy, ChatAvailabilityProvider {
    /**
     * If this is set to null, every load ends in the "Unknown" failure, because the parse step
     * yields no settings.
     */
    override var parser: Parser<Any, ChatSettings>? = DeploymentConfigParser()
    /**
     * While this is null, each load call builds a new transport from the account configuration
     * instead of reusing one.
     */
    override var messengerTransport: MessengerTransportSDK? = null

    /**
     * Mutates messengerConfig in place and returns the same instance; with no repository it
     * returns the config untouched. A display language is used only when the account's "language"
     * extra appears in the config's languages. Example: languages ["en-us","fr"] with extra "fr"
     * calls load("fr", "en-us", domain), while extra "de" falls back to load("en-us", domain =
     * domain).
     */
    private suspend fun localizeSettings(messengerConfig: MessengerSettings, messengerAccount: MessengerAccount): MessengerSettings {
        val repository = translationsRepository ?: return messengerConfig
        val languages = messengerConfig.languages ?: listOf()
        val defaultLanguage = messengerConfig.defaultLanguage ?: "en-us"
        val domain = messengerAccount.domain
        // The safe cast treats a missing or non-String extra as no preference.
        val localeExtra = messengerAccount.info.extraData["language"] as? String
        val displayLanguage =
            if (localeExtra != null && languages.contains(localeExtra)) localeExtra
            else null
        val translation = displayLanguage?.let { repository.load(displayLanguage, defaultLanguage, domain) }
            ?: repository.load(defaultLanguage, domain = domain)
        // The active language comes from the translation that was actually loaded, so it can
        // differ from the language requested.
        messengerConfig.activeLanguage = translation.language
        // The branding map is replaced as a whole. Any string the translation leaves null is
        // dropped rather than stored as null, so consumers must treat a missing key as
        // untranslated.
        messengerConfig.branding = mapOf(
            "startConversationMessage" to translation.conversations?.startConversationMessage,
            "conversationStartedMessage" to translation.conversations?.conversationStartedMessage,
            "inputMessagePlaceholder" to translation.conversations?.inputMessagePlaceholder,
            "conversationRecoveryFailure" to translation.conversations?.conversationRecoveryFailure,
            "conversationHasEnded" to translation.conversations?.conversationHasEnded,
            "startNewConversation" to translation.conversations?.startNewConversation,
            "conversationHasResumed" to translation.conversations?.conversationHasResumed,
            "startNew" to translation.conversations?.startNew,
            "resumeConversation" to translation.conversations?.resumeConversation,
            "startNewConversationError" to translation.conversations?.startNewConversationError,
            "attachPhoto" to translation.attachments?.attachPhoto,
            "attachVideo" to translation.attachments?.attachVideo,
            "attachMedia" to translation.attachments?.attachMedia,
            "attachFile" to translation.attachments?.attachFile,
            "settings" to translation.commons?.settings,
            "cancel" to translation.commons?.cancel,
            "cameraPermissionsDialogTitle" to translation.permissions?.cameraPermissionsDialogTitle,
            "cameraPermissionsDialogBody" to translation.permissions?.cameraPermissionsDialogBody,
            "attachButton" to translation.attachments?.attachButton,
            "attachError" to translation.attachments?.attachError,
            "image" to translation.attachments?.image,
            "audio" to translation.attachments?.audio,
            "video" to translation.attachments?.video,
            "document" to translation.attachments?.document,
            "file" to translation.attachments?.file,
            "attaching" to translation.attachments?.attaching,
            "attached" to translation.attachments?.attached,
            "removeFile" to translation.attachments?.removeFile,
            "preparing" to translation.commons?.preparing,
            "send" to translation.commons?.send,
            "pending" to translation.commons?.pending,
            "sent" to translation.commons?.sent,
            "delivered" to translation.commons?.delivered,
            "deliveryError" to translation.commons?.deliveryError,
            "scrollToTheBottom" to translation.commons?.scrollToTheBottom,
            "typingIndicator" to translation.commons?.typingIndicator,
            "attachMediaButton" to translation.attachments?.attachMediaButton,
            "retryDownload" to translation.attachments?.retryDownload,
            "userMessageAccessibilityPrefix" to translation.commons?.userMessageAccessibilityPrefix,
            "agentMessageAccessibilityPrefix" to translation.commons?.agentMessageAccessibilityPrefix
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        return messengerConfig
    }

    companion object {
        /**
         * Returns a Mock Deployment Config
         * [languages] List of languages to be used in Deployment Config
         * [defaultLanguage] Default language for Deployment Config
         * [conversationAutostartEnabled] To enable autostart in the config
         **/
        @JvmStatic
        fun dummyDeploymentConfig(
            languages: List<String> = listOf(), defaultLanguage: String = "en-us",
            conversationAutostartEnabled: Boolean = false
        ) = DeploymentConfig(
            id = "",
            deploymentId = "",
            languages = languages,
            defaultLanguage = defaultLanguage,
            version = "",
            messenger = Messenger(
                enabled = true,
                apps = Apps(
                    conversations = Conversations(
                        "",
                        true,
                        true,
                        Conversations.AutoStart(conversationAutostartEnabled)
                    )
                ),
                styles = Styles(primaryColor = "#ff0000"),
                launcherButton = LauncherButton("none"),
                fileUpload = FileUpload(null, listOf()),
            ),
            journey = JourneyEvents(false),
            status = DeploymentConfig.Status.Active,
            auth = Auth(enabled = false)
        )
        
        /**
         * enabled is true only when the status is Active and the messenger section is enabled. The
         * cast requires uiSettings to be a MessengerUIConfig; otherwise it throws
         * ClassCastException.
         */
        fun DeploymentConfig.toMessengerConfig(): MessengerSettings {
            val settings = MessengerSettings().apply {
                enabled = status == DeploymentConfig.Status.Active && messenger.enabled
                (uiSettings as MessengerUIConfig).apply {
                    // Incoming bubbles use a fixed gray with a font colour derived from it by
                    // getContrastHexColor, and only the progress bar follows the deployment's
                    // primary colour.
                    MessageConfig().also {
                        it.enableAvatar = false
                        it.messageFontColor = "#ececec".getContrastHexColor()
                        it.messageColor = "#ececec"
                        it.progressBarColor = messenger.styles.primaryColor
                        it.messageFontSize = 14
                        incomingUI = it
                    }
                    // Outgoing bubbles take the deployment's primary colour, with a contrasting
                    // font colour computed from that same value.
                    MessageConfig().also {
                        val primaryColor = messenger.styles.primaryColor
                        it.enableAvatar = false
                        it.messageFontColor = primaryColor.getContrastHexColor()
                        it.messageColor = primaryColor
                        it.messageFontSize = 14
                        outgoingUI = it
                    }
                    // System messages use fixed colours and a smaller 12-point font, with no
                    // settings from the deployment.
                    MessageConfig().also { messageConfig ->
                        messageConfig.messageColor = "#00000000"
                        messageConfig.messageFontColor = "#99000000"
                        messageConfig.messageFontSize = 12
                        systemUI = messageConfig
                    }
                }
                agentTypingIndicatorEnabled = messenger.apps.conversations.showAgentTypingIndicator
                userTypingIndicatorEnabled = messenger.apps.conversations.showUserTypingIndicator
                conversationAutoStartEnabled = messenger.apps.conversations.autoStart.enabled
                authenticationEnabled = auth.enabled
                clearConversationEnabled = messenger.apps.conversations.conversationClear.enabled
                // The this@ qualifier reads the DeploymentConfig values; unqualified names inside
                // apply would resolve to the settings' own properties and copy them onto
                // themselves.
                this.defaultLanguage = this@toMessengerConfig.defaultLanguage
                languages = this@toMessengerConfig.languages
            }
            return settings
        }
    }

    /**
     * Every failure built here uses the error code "configuration_error"; only the reason and the
     * description vary between callers.
     */
    private fun onError(reason: String, message: String): Result<ChatSettings> =
        Result.failure(ErrorException(
            NRError(
                errorCode = "configuration_error",
                reason = reason,
                description = message
            )
        ))

    /**
     * Work runs on IOScope and the callback is always invoked on the main dispatcher. If a failure
     * is not an ErrorException, its message is wrapped in a generic ServiceUnavailable NRError.
     */
    override fun checkAvailability(account: AccountInfo, callback: (AvailabilityResult) -> Unit) {
        IOScope().launch {
            load(account).onFailure { failure ->
                withContext(Dispatchers.Main) {
                    callback(AvailabilityResult(account, false).also {
                        it.reason = UnavailableReason.Error
                        it.error = (failure as? ErrorException)?.error ?: NRError("ServiceUnavailable", "Unknown", failure.message)
                    })
                }
            }.onSuccess {
                withContext(Dispatchers.Main) {
                    // Availability is true only when enabled is exactly true, so a null counts as
                    // unavailable. The reason is set to ServiceDisabled on this path whether or
                    // not the result is available.
                    callback(AvailabilityResult(account, it.enabled == true).also {
                        it.reason = UnavailableReason.ServiceDisabled
                    })
                }
            }
        }
    }

    /**
     * Returns a client_error failure for any account that is not a MessengerAccount. Any exception
     * from building the transport or fetching the config becomes an exception_error failure, and
     * the original exception is not kept.
     */
    override suspend fun load(account: AccountInfo): Result<ChatSettings> {
        val messengerAccount = account as? MessengerAccount
            ?: return onError("client_error", "MessengerAccount was expected")
        var deploymentConfig: DeploymentConfig
        try {
            // Stateless vault: only the deployment config is fetched here, nothing is persisted.
            val transport = messengerTransport ?: MessengerTransportSDK(
                messengerAccount.configuration(), object: Vault(keys = Vault.Keys("", "", "", "", "")) {
                    // Every key reads back as an empty string, and store and remove do nothing.
                    override fun fetch(key: String): String = ""
                    override fun store(key: String, value: String) {}
                    override fun remove(key: String) {}
                }
            )
            deploymentConfig = transport.fetchDeploymentConfig()
        } catch (ex: Exception) {
            return onError("exception_error", InternalError.ConfigurationLoadError.format())
        }
        // A null parse result falls through to the "Unknown" failure. The cast to
        // MessengerSettings sits outside the try, so a parser returning another ChatSettings type
        // throws instead of returning a failure.
        parser?.parse(deploymentConfig)?.let { return Result.success(localizeSettings(it as MessengerSettings, messengerAccount)) }
            ?: return onError("Unknown", "Something went wrong while fetching configurations")
    }
}
