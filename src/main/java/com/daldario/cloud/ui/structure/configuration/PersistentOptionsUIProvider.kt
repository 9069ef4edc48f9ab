/*
 * Holds the styling for persistent option buttons: a default factory pointing at the persistent
 * option layout and button id, a style for the options, and a lambda that restyles an
 * ExtendedBubbleContentUIAdapter with the incoming text and persistent backgrounds and fixed
 * paddings.
 */
package com.daldario.cloud.ui.structure.configuration

import androidx.core.content.ContextCompat
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.views.adapters.ExtendedBubbleContentUIAdapter

@Deprecated("")
class PersistentOptionsUIProvider : UIProvider<UIInfoFactory, Unit, Unit>() {

    override var overrideFactory: UIInfoFactory = object : UIInfoFactory {
        override fun info(): ViewInfo {
            return ViewInfo(
                R.layout.viewholder_persistent_option,
                R.id.persistent_option_button
            )
        }
    }

    var optionsStyleConfig: StyleConfig = StyleConfig.empty()

    var contentStyleConfig: ((ExtendedBubbleContentUIAdapter?) -> ExtendedBubbleContentUIAdapter?) =
        {
            it?.apply {
                // The drawables are mutated so that changing them here does not affect other users
                // of the same resource drawable.
                setTextBackground(ContextCompat
                    .getDrawable(uiContext, R.drawable.incoming_text_back)?.mutate())
                uiBackground = ContextCompat
                    .getDrawable(uiContext, R.drawable.incoming_persistent_back)?.mutate()
                setTextPadding(10.getPx(), 10.getPx(), 10.getPx(), 10.getPx())
                setBubblePadding(0, 0, 0, 5.getPx())
            }
        }
}
