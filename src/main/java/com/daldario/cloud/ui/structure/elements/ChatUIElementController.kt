/*
 * Adapts a ConfigurationRepository and two callbacks to the UIElementController interface. The UI
 * provider is read from the repository once at construction, while branding and feedback are read
 * from chatSettings on every access. Events and text lookups are forwarded to the supplied
 * lambdas.
 */
package com.daldario.cloud.ui.structure.elements

import androidx.annotation.NonNull
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.structure.configuration.ChatElementsUIProvider
import com.daldario.cloud.ui.structure.configuration.ChatUIProvider
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.configuration.DatestampFormatFactory
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.utils.toTranslationKeyMap
import com.daldario.cloud.integration.bot.BotChatSettings
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

/**
 * Implementation of [UIElementController] for chat components.
 */
@Deprecated("")
class ChatUIElementController(
    @NonNull val configurationRepository: ConfigurationRepository<*>,
    val onHandleEvent: (Event) -> Unit,
    private val onProvide: (key: String, fallback: String?) -> String
) :
    UIElementController {

    /**
     * The reference is taken once when the controller is built, so every getter below that uses it
     * reads from this same provider.
     */
    private val chatUIProvider: ChatUIProvider = configurationRepository.uiConfiguration

    override val elementUIProvider: ChatElementsUIProvider by lazy { chatUIProvider.chatElementsUIProvider }

    override val brandingMap: Map<TranslationsKeys, String>
        get() = configurationRepository.chatSettings.branding.toTranslationKeyMap()

    /**
     * Only BotChatSettings can supply a feedback configuration here. For other settings, or when
     * feedback is null, the interface's default is used.
     */
    override val feedbackConfiguration: FeedbackConfiguration
        get() = (configurationRepository.chatSettings as? BotChatSettings)?.feedback?.feedbackConfig ?: super.feedbackConfiguration

    /**
     * A null answer from the repository counts as disabled.
     */
    override fun isEnabled(feature: String, defaultValue: Boolean): Boolean =
        configurationRepository.isEnabled(feature, defaultValue, null) == true

    /**
     * Returns the configured threshold only when the source is at least that long, and 0
     * otherwise. With a threshold of 300, a length of 450 gives 300 and a length of 120 gives 0;
     * no threshold always gives 0.
     */
    override fun getReadmoreThreshold(sourceLength: Int): Int =
        elementUIProvider.incomingUIProvider.readmoreUIProvider.readmoreConfig.threshold
            .takeIf { it != null && sourceLength >= it } ?: 0

    /**
     * The name is ignored, and only the event is passed to the callback.
     */
    override fun handleEvent(name: String, event: Event) {
        onHandleEvent(event)
    }

    override val datestampFormatFactory: DatestampFormatFactory
        get() = chatUIProvider.datestampUIProvider.uiConfig.datestampFormatFactory

    /**
     * The one-argument lookup passes a null fallback to the same callback.
     */
    override fun provide(input: String) = onProvide(input, null)

    override fun provide(id: String, fallback: String?) = onProvide(id, fallback)

    override val textStyleConfig: StyleConfig
        get() = chatUIProvider.textStyleConfig

    override val timestampStyle: TimestampStyle
        get() = chatUIProvider.timestampUIProvider.uiConfig.style
}
