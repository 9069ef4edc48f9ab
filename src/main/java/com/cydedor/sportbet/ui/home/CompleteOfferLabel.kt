/*
 * Draws the full offer heading text with a divider below it and reports whether the heading is on
 * screen. Visibility changes from the isVisible modifier are written into the MutableState given
 * by the caller, so other composables reading that state can react to the label scrolling in or
 * out.
 */
package com.cydedor.sportbet.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.base.isVisible
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

class CompleteOfferLabel(
    private val labelVisible: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.renderCompleteOfferLabel() {
        val label = stringResource(R.string.complete_offer_label)
        val fontFamily = FontFamily(Font(R.font.proximanova_regular))
        // remember keeps one lambda instance across recompositions, so the modifier below receives
        // a stable callback rather than a new one on every pass.
        val onVisibilityChanged = remember {
            { visible: Boolean -> setLabelVisible(labelVisible, visible) }
        }
        // The modifier is built first and padding is chained after it, so the visibility check
        // wraps the padded text.
        val labelModifier = Modifier.isVisible(20, onVisibilityChanged)

        Text(
            modifier = labelModifier.padding(horizontal = DefaultSpacers.reallyBig, vertical = DefaultSpacers.large),
            text = label,
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = fontFamily
        )

        HorizontalDivider(color = MozzartAppTheme.colors.primary)
    }

    /**
     * Writing the value triggers recomposition of every reader of labelVisible, not of this label.
     */
    private fun setLabelVisible(labelVisible: MutableState<Boolean>, visible: Boolean) {
        labelVisible.value = visible
    }
}
