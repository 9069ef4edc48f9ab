/*
 * Drives a scroll-to-bottom button: it fades in once the last visible item falls below the final
 * stretch of the list, and fades out when that stretch comes into view or the button is clicked.
 * The view's isEnabled flag is the shown/hidden state; hide and show flip it at once, and
 * setVisibility settles the rest when the fade ends. The layout manager is held weakly, and once
 * destruct clears it onScrolled does nothing.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.ui.R
import kotlin.ranges.IntRange

@Deprecated("This view construct will be removed soon.")
@SuppressLint("ViewConstructor")
class ChatScrollDownView(
    val view: View,
    linearLayoutManager: LinearLayoutManager,
    scrollable: ScrollableView
) : AutoScrollAdapter(scrollable) {
    private val linearLayoutManager = weakRef(linearLayoutManager)

    /**
     * Holds the last visible item position recorded on the previous scroll.
     */
    private var previousFirstItem: Int = 0

    /**
     * Starts hidden and disabled, so the first scroll away from the end is what shows it.
     */
    init {
        view.setOnClickListener(::onScrollDownClicked)
        view.setBackgroundResource(R.drawable.scrolldown_icon)
        setVisibility(View.INVISIBLE)
    }

    private fun onScrollDownClicked(view: View) {
        // Runs the inherited click handling, then fades the button out.
        super.onButtonClicked()
        hideScrollDownButton()
    }

    private fun hideScrollDownButton() {
        Log.v("scroller", "hideScroll")
        view.takeIf { it.isEnabled }?.run {
            val currentAlpha = this.alpha
            // Disabling before the 200 ms fade makes repeated calls no-ops through the takeIf
            // check.
            isEnabled = false

            animate()
                .setInterpolator(AccelerateInterpolator())
                .alpha(0f)
                .setDuration(200)
                .withEndAction { this@ChatScrollDownView.setVisibility(View.INVISIBLE) }
        }
    }

    private fun showScrollDownButton() {
        Log.v("scroller", "showScroll")
        view.takeUnless { it.isEnabled }?.run {
            val currentAlpha = this.alpha
            isEnabled = true

            animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .alpha(1f)
                .setStartDelay(60)
                .setDuration(250)
                .withEndAction { this@ChatScrollDownView.setVisibility(View.VISIBLE) }
        }
    }

    fun destruct() {
        linearLayoutManager.clear()
    }

    override fun onScrolled(scrollableView: View, dx: Int, dy: Int) {
        val lastVisibleItem = linearLayoutManager.get()?.findLastVisibleItemPosition() ?: -1

        if (lastVisibleItem == -1) {
            return
        }
        // Positions treated as being at the end; with 50 items and a delta of 3 the range is
        // 47..50.
        val lastVisibleItems = (linearLayoutManager.get()?.itemCount
            ?: 0).let { itemCount -> IntRange(itemCount - delta, itemCount) }

        when {
            // Order matters: a shown button near the end hides, a hidden button near or past the
            // end stays hidden, a shown button elsewhere stays shown, and only a hidden button
            // below the range is shown.
            view.isEnabled && lastVisibleItem in lastVisibleItems -> {
                hideScrollDownButton()
            }
            !view.isEnabled && lastVisibleItem >= lastVisibleItems.first -> {
                return
            }
            view.isEnabled -> {
                return
            }
            else -> {
                showScrollDownButton()
            }
        }
        // Reached only after a hide or show; the early returns leave it unchanged.
        previousFirstItem = lastVisibleItem
    }

    override fun setContentDescription(description: String) {
        view.contentDescription = description
    }

    override fun setVisibility(to: Int) {
        when (to) {
            View.VISIBLE -> view.apply {
                alpha = 1f
                background.alpha = 255
                isEnabled = true
                visibility = View.VISIBLE
                isClickable = true
            }
            else -> view.apply {
                alpha = 0f
                background.alpha = 0
                isEnabled = false
                isClickable = false
                visibility = View.INVISIBLE
                // Clears accessibility focus so a screen reader does not stay on the now invisible
                // button.
                performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
            }
        }
    }
}
