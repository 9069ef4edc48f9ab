/*
 * Builds the chat bar view and wraps it in a ChatbarComponent. A ChatBarFactory produces the
 * ChatbarViewProvider, which is ChatbarViewImp by default, and a caller can replace
 * overrideFactory to supply another view. create asks overrideFactory for the view and then passes
 * it through configure before returning it. The init block stores in baseConfig a styling lambda
 * over a ChatbarCmpAdapter that sets the background, the agent and end units, the transcript icon,
 * padding, gravity and elevation. uiConfig is filled from the "chatbar" and "endLiveChatSupport"
 * feature defaults when the provider is built.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.components.ChatbarComponent
import com.daldario.cloud.ui.components.ChatbarComponent.ChatbarViewProvider
import com.daldario.cloud.ui.components.ChatbarUnitConfig
import com.daldario.cloud.ui.views.ChatbarCmpAdapter
import com.daldario.cloud.ui.views.ChatbarViewImp

@Deprecated("")
class ChatBarCmpUIProvider(context: Context) :
    UIProvider<ChatBarCmpUIProvider.ChatBarFactory, ChatbarCmpAdapter, Unit>() {
    interface ChatBarFactory {
        /**
         * This default body delegates to a new Default, so an implementer that does not override
         * create still gets ChatbarViewImp. Default must override create itself, because reaching
         * this body from Default would recurse without end.
         */
        fun create(context: Context): ChatbarViewProvider {
            return Default().create(context)
        }

        class Default : ChatBarFactory {
            override fun create(context: Context): ChatbarViewProvider {
                return ChatbarViewImp(context)
            }
        }
    }

    var uiConfig = ChatbarCmpConfig(UiConfigurations.FeaturesDefaults.isEnabled("chatbar")).apply {
        this.endLiveChatSupport = UiConfigurations.FeaturesDefaults.isEnabled(
            "endLiveChatSupport")
    }

    init {
        // The lambda captures the constructor's context for drawable lookups. Each drawable is
        // mutated so that later changes to it do not spread to other users of the same resource.
        baseConfig = { adapter ->
            adapter.apply {
                //background
                setBackground(ContextCompat.getDrawable(context, R.drawable.layout_elevated_background)?.mutate())

                //agent
                configAgentCmp(ChatbarUnitConfig().apply {
                    drawableConfig.compoundDrawablesPadding = getPx(8)
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                })

                //end
                configEndCmp(ChatbarUnitConfig().apply {
                    gravity = Gravity.END or Gravity.CENTER_VERTICAL
                })
                //userInput for chatbar
                userTranscriptImage = ContextCompat.getDrawable(context, R.drawable.email)?.mutate()

                //padding
                setPadding(16, 9, 16, 14)

                //gravity
                gravity(Gravity.TOP)

                //cmp elevation
                cmpElevation = getPx(4).toFloat()
            }
        }
    }

    /**
     * create reads this field on every call, so a replacement set before create changes which view
     * class the chat bar uses.
     */
    override var overrideFactory: ChatBarFactory = ChatBarFactory.Default()

    internal fun create(context: Context): ChatbarViewProvider {
        return overrideFactory.create(context).apply {
            configure(this)
        }
    }

    /**
     * Each call builds a new view through create and wraps it in a new ChatbarComponent, and
     * nothing is cached between calls.
     */
    @JvmName("internal_getChatBarComponent")
    internal fun internal_getChatBarComponent(context: Context) = ChatbarComponent(context, create(context))
}
