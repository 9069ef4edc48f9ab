package com.daldario.cloud.ui.views

import android.view.View
import com.daldario.cloud.ui.structure.configuration.UiConfigurations

@Deprecated("Deprecated")
abstract class AutoScrollAdapter(val scrollable: ScrollableView) {
    /**
     * Throws at construction if "FastScrollDelta" has no default or is not an Int.
     */
    var delta: Int = UiConfigurations.FeaturesDefaults.getDefault<Any>("FastScrollDelta")!! as Int

    /**
     * Event reaction to newly visible items.
     * If items cannot be displayed this function can be used to at one or multiple scroll calls
     * to compensate the not displayed content.
     *
     * @param scrollableView component which scrolled.
     * @param x scroll state compared to previous calls.
     * @param y scroll state compared to previous calls.
     */
    abstract fun onScrolled(scrollableView: View, x: Int, y: Int)

    /**
     * Event sent when button is clicked
     */
    open fun onButtonClicked() {
        scrollable.scrollToEnd()
    }

    /**
     * Sets the visibility state of button.
     * @param state reference of [View] class states
     * @see View
     */
    abstract fun setVisibility(state: Int)
    abstract fun setContentDescription(description: String)
}
