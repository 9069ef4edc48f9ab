/*
 * Supplies the chat input view together with the send button and file preview card providers it
 * uses. The default overrideFactory creates a ChatAutocompleteView and gives it the file preview
 * card factory. It then sets zero margins and getPx(8) padding on this provider's uiConfig.
 * Finally it wraps that config and the send provider's config in a new ChatInputUIConfig, adding
 * the fragment height and two backgrounds. Because uiConfig is a var, create uses whichever object
 * it holds at the time of the call.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.autocomplete.ChatAutocompleteUIConfig
import com.daldario.cloud.ui.views.autocomplete.ChatAutocompleteView
import com.daldario.cloud.ui.views.autocomplete.ChatInputUIConfig
import com.daldario.cloud.ui.views.autocomplete.ChatInputViewProvider

@Deprecated("")
class ChatInputUIProvider(context: Context) :
    UIProvider<ChatInputUIProvider.ChatInputUIProviderFactory, Unit, Unit>() {
    var uiConfig = ChatAutocompleteUIConfig(context)
    val sendCmpUIProvider = SendCmpUIProvider(context)
    val filePreviewCardUIProvider = FilePreviewCardUIProvider()

    interface ChatInputUIProviderFactory {
        fun create(context: Context): ChatInputViewProvider {
            return ChatAutocompleteView(context)
        }
    }

    override var overrideFactory: ChatInputUIProviderFactory = object : ChatInputUIProviderFactory {
        override fun create(context: Context): ChatInputViewProvider {
            return super.create(context).apply {
                // The file preview factory is read at create time, so an override already set on
                // filePreviewCardUIProvider is used.
                filePreviewCardCmpFactory = filePreviewCardUIProvider.overrideFactory
                // This edits the provider's config in place on every create, so the margin and
                // padding set here replace any values a caller set earlier.
                this@ChatInputUIProvider.uiConfig.apply {
                    margin = intArrayOf(0, 0, 0, 0)
                    padding = intArrayOf(
                        getPx(8),
                        getPx(8),
                        getPx(8),
                        getPx(8)
                    )
                }
                uiConfig = ChatInputUIConfig(this@ChatInputUIProvider.uiConfig, sendCmpUIProvider.uiConfig).apply {
                    conversationFragmentHeight = this@ChatInputUIProvider.uiConfig.conversationFragmentHeight
                    // If a drawable lookup returns null, the ChatInputUIConfig keeps whatever
                    // value that background had after construction.
                    ContextCompat.getDrawable(context, R.drawable.user_input_background_2)?.let {
                        noPopupBackground = it
                    }
                    ContextCompat.getDrawable(context,
                        R.drawable.autocomplete_background)
                        ?.let { textViewBackground = it }
                }
            }
        }
    }
}
