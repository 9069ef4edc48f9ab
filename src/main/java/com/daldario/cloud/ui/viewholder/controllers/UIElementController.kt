/*
 * Contract through which chat element holders get their UI provider, styles, date formatting,
 * feature flags, strings and branding. Most members have defaults that read UiConfigurations
 * feature defaults or return empty configs. An implementer therefore only has to supply
 * elementUIProvider, brandingMap and the string provider methods. Empty is the minimal
 * implementation of this contract.
 */
package com.daldario.cloud.ui.viewholder.controllers

import android.content.Context
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.adapter.SimpleDatestampFormatFactory
import com.daldario.cloud.ui.structure.configuration.ChatElementsUIProvider
import com.daldario.cloud.ui.structure.configuration.DatestampFormatFactory
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.structure.configuration.UiConfigurations
import com.daldario.cloud.ui.structure.providers.CustomStringProvider

/**
 * Defines interactions required between [BubbleViewHolder]s and [com.daldario.cloud.ui.structure.configuration.UIProvider].
 */
@Deprecated("Deprecated")
interface UIElementController : EventListener, CustomStringProvider {

    val elementUIProvider: ChatElementsUIProvider
    /**
     * The default getter creates a new SimpleDatestampFormatFactory on each access.
     */
    val datestampFormatFactory: DatestampFormatFactory
        get() = SimpleDatestampFormatFactory()
    /**
     * Returns the ReadmoreThreshold feature default, or -1 when no default is set.
     */
    fun getReadmoreThreshold(sourceLength: Int): Int {
        return (UiConfigurations.FeaturesDefaults.getDefault("ReadmoreThreshold") as Int?) ?: -1
    }

    /**
     * The default getter returns a new empty config on each access; holders and status bars treat
     * empty styles as having no custom style.
     */
    val textStyleConfig: StyleConfig
        get() = StyleConfig.empty()

    val timestampStyle: TimestampStyle
        get() = TimestampStyle.empty()

    /** Texts and look of the feedback shown on responses. */
    val feedbackConfiguration: FeedbackConfiguration
        get() = FeedbackConfiguration()

    fun isEnabled(feature: String, defaultValue: Boolean): Boolean {
        return UiConfigurations.FeaturesDefaults.isEnabled(feature)
    }

    val brandingMap: Map<TranslationsKeys, String>

    /**
     * Minimal implementation: strings come back as the ids passed in, branding is empty, and the
     * UI provider is built from the given context.
     */
    @Deprecated("Deprecated")
    open class Empty(context: Context) : UIElementController {
        override fun provide(input: String): String {
            return input
        }

        override fun provide(id: String, fallback: String?): String {
            return id
        }

        override val elementUIProvider = ChatElementsUIProvider(context)
        override val brandingMap = emptyMap<TranslationsKeys, String>()
    }
}
