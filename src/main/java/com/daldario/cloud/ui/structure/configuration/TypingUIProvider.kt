/*
 * Builds typing-indicator views by having the chosen factory create an adapter and passing it
 * through configure. configure first runs the base styling set in init, then runs any configure
 * assigned later. The enabled flag is read once from the feature defaults.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.views.DrawableConfig
import com.daldario.cloud.ui.views.TypingUIAdapter
import com.daldario.cloud.ui.views.TypingView

@Deprecated("")
class TypingUIProvider(context: Context) :
    UIProvider<TypingUIProvider.TypingFactory, TypingUIAdapter, TypingView>() {
    interface TypingFactory {
        /**
         *
         *  Creation factory to create [TypingView] objects
         *  if you have your own appearing view and you want to use this component with it,
         *  you just have to implement [TypingUIAdapter] interface.
         *
         *  By default [TypingUIProvider.overrideFactory] will use [TypingFactory.create]
         *
         **/

        fun create(context: Context): TypingUIAdapter {
            return TypingView(context)
        }

        /**
         * Adds nothing, so it creates a TypingView through the interface's default create.
         */
        class Defaults : TypingFactory
    }

    override var overrideFactory: TypingFactory =
        TypingFactory.Defaults()

    fun create(context: Context): TypingUIAdapter {
        // configure hands back the same adapter it received, so callers get the factory's object
        // with the styling applied.
        return configure(overrideFactory.create(context))
    }

    /**
     * It is false when the key is missing from the defaults map.
     */
    var enabled = UiConfigurations.FeaturesDefaults.isEnabled("typingIndication")
    
    init {
        // This assignment runs after UIProvider stored its original identity baseConfig as
        // configure. Each call re-fetches the drawable and mutates it, so padding or tint changes
        // stay with one adapter.
        baseConfig = {
            val drawable = DrawableConfig(
                ContextCompat.getDrawable(
                    context,
                    com.daldario.cloud.ui.R.drawable.typing_drawable
                )?.mutate()
            )
            drawable.compoundDrawablesPadding = getPx(5)
            it.setDrawable(drawable)
            it.setTextStyle(
                StyleConfig(
                    size = 12,
                    color = ContextCompat.getColor(
                        context,
                        com.daldario.cloud.ui.R.color.colorAccentGray
                    )
                )
            )
            it.setMargin(16, 8, 0, 8)
            it
        }
    }

}
