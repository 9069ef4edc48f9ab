/*
 * Builds new ConstraintLayout parameters on every property read, so callers never share or change
 * one instance. Bubble parameters fill the parent width and pin to its top, start and end with
 * zero bias. Options parameters wrap their content below the extended bubble view, are centered
 * between the parent's start and end, and have a top margin of getPx(3).
 */
package com.daldario.cloud.ui.views.chatelement

import androidx.constraintlayout.widget.ConstraintLayout
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R

@Deprecated("")
internal object ViewsLayoutParams {

    val bubbleDefaultLayoutParams: ConstraintLayout.LayoutParams
        get() = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topToTop = 0
            this.startToStart = 0
            this.leftToLeft = 0
            this.rightToRight = 0
            this.endToEnd = 0
            this.horizontalBias = 0.0f
        }

    val optionsDefaultLayoutParams: ConstraintLayout.LayoutParams
        get() = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topToBottom = R.id.chat_element_extended_bubble_view
            this.startToStart = 0
            this.endToEnd = 0
            this.bottomToBottom = 0
            this.topMargin = getPx(3)
            // These zero margins apply when the view that the parameters are constrained to is
            // gone.
            this.goneTopMargin = 0
            this.goneBottomMargin = 0
        }
}
