/*
 * Gathers the chat's UI providers in one place and answers feature-enablement queries by name from
 * their configs. Some providers are built at construction and the rest lazily on first access.
 * Each construction overwrites a text style held in the companion object, so the instance property
 * textStyleConfig reads and writes one value shared by every instance.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.integration.core.configuration.EnalabilityValidator
import com.daldario.cloud.ui.R

@Deprecated(
    "ChatUIProvider will be removed in one of the future releases.",
    ReplaceWith("")
)
/**
 * Wrapper class used to aggregate the UI providers of the chat.
 * @param [context] to fetch the resources and make other calls
 */
class ChatUIProvider(context: Context) : UIProvider<Unit, Unit, Unit>(), EnalabilityValidator {
    val timestampUIProvider by lazy { TimestampUIProvider(context) }
    val datestampUIProvider by lazy { DatestampUIProvider(context) }
    /**
     * Built at construction with the datestamp and timestamp providers, so reading them here
     * creates both lazy providers immediately.
     */
    val chatElementsUIProvider = ChatElementsUIProvider(context, datestampUIProvider, timestampUIProvider)
    val conversationDisconnectUIProvider = ChatBottomButtonUIProvider()
    val progressSpinnerUIProvider = ProgressSpinnerUIProvider()
    val filePreviewCardUIProvider = FilePreviewCardUIProvider()
    val noAvailableChatUIProvider = NoAvailableChatUIProvider()
    val chatInputUIProvider = ChatInputUIProvider(context)
    val typingUIProvider by lazy { TypingUIProvider(context) }
    val queueCmpUIProvider by lazy { QueueCmpUIProvider(context) }
    val uploadsCmpUIProvider by lazy { UploadsbarCmpUIProvider(context) }
    val chatBarCmpUiProvider by lazy { ChatBarCmpUIProvider(context) }
    val fastScrollUIProvider by lazy { FastScrollUIProvider() }
    val articleUIProvider by lazy { ArticleUIProvider(context) }

    /**
     * mutate() makes later changes to this background stay on this drawable instead of reaching
     * others that share its state.
     */
    var chatBackground: Drawable? =
        ColorDrawable(ContextCompat.getColor(context, R.color.chat_back)).mutate()

    override var overrideFactory: Unit = Unit

    /**
     * Delegates to the companion field, so setting it through any instance changes what all
     * instances see.
     */
    var textStyleConfig: StyleConfig
        get() = Companion.textStyleConfig
        set(value) {
            Companion.textStyleConfig = value
        }

    init {
        // Runs on every construction and replaces any previously set shared style with size 16 and
        // the primary dark color.
        Companion.textStyleConfig = StyleConfig(16, ContextCompat.getColor(context, R.color.colorPrimaryDark))
    }

    companion object {
        internal var textStyleConfig: StyleConfig = StyleConfig()
    }

    /**
     * Returns null for unrecognised names so callers such as ConfigurationRepository can fall back
     * to other settings. A recognised name returns its config flag, or default when that flag is
     * null; for example, "chatbar" with enabled unset and default true gives true.
     */
    override fun isEnabled(name: String, default: Boolean?, data: Any?): Boolean? {
        return when (name) {
            "ChatFastScroll" -> {
                fastScrollUIProvider.uiConfig.enabled ?: default
            }
            "typingIndication" -> {
                // Returns typingUIProvider.enabled as it is, without using default.
                typingUIProvider.enabled
            }
            "TimestampDisplay" -> {
                timestampUIProvider.uiConfig.enabled ?: default
            }
            "endLiveChatSupport" -> {
                chatBarCmpUiProvider.uiConfig.endLiveChatSupport ?: default
            }
            "chatbar" -> {
                chatBarCmpUiProvider.uiConfig.enabled ?: default
            }
            "DatestampDisplay" -> {
                datestampUIProvider.uiConfig.enabled ?: default
            }
            else -> {
                null
            }
        }
    }
}
