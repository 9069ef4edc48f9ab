package com.daldario.cloud.ui.views

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.ui.structure.CmpEvent

/**
 * **StripView** is a based implementation that decorate all strip layouts
 * and provides the default functionality. Such as *margin*, *padding*, *gravity*.
 */
@Deprecated("Press Cmp to open Component Framework", ReplaceWith("StripView<Container : ViewGroup, ViewState>"), DeprecationLevel.WARNING)
abstract class StripView<Container : ViewGroup, DATA> : PortableCmpAdapter<DATA> {

    /**
     * Receives component events as a name plus event; null means nobody listens.
     */
    var eventListener: ((String, CmpEvent) -> Unit)? = null

    override val view: View?
        get() = this.stripContainer

    /**
     * Must be assigned by the subclass before any method here runs, or access throws because it is
     * lateinit.
     */
    protected open lateinit var stripContainer: Container

    /**
     * Default implementation only logs the call.
     */
    override fun clear() {
        Log.i(TAG, "activating clear")
    }

    /**
     * Basic method than enables or disables StripView.
     *
     * Default implementation effectively handles view visibility.
     */
    override fun enable(enable: Boolean) {
        // Visibility follows the enable flag through the shared visibility helper.
        this.stripContainer.visibility(enable)
    }

    /**
     * Set Gravity for strip view.
     *
     * Currently the implementation is based on the support of FrameLayout layout params.
     * The gravity should be passed in those terms.
     */
    override fun layoutGravity(gravity: Int) {
        (this.stripContainer.layoutParams as? FrameLayout.LayoutParams)?.apply {
            this.gravity = gravity
        }
    }

    /**
     * Default implementation only logs the call.
     */
    override fun pause() {
        Log.i(TAG, "activating pause")
    }

    /**
     * Set resources as background for strip view
     */
    override fun setBackground(background: Drawable?) {
        this.stripContainer.background = background
    }

    /**
     * Set listener for component events
     *
     */
    override fun setListener(listener: ((String, CmpEvent) -> Unit)?) {
        this.eventListener = listener
    }

    /**
     * Set dimensions for margin
     */
    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        (this.stripContainer.layoutParams as? FrameLayout.LayoutParams)?.apply {
            this.rightMargin = getPx(right)
            this.bottomMargin = getPx(bottom)
            this.leftMargin = getPx(left)
            this.topMargin = getPx(top)
        }
    }

    /**
     * Set dimensions for padding
     */
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        this.stripContainer.setPadding(getPx(left), getPx(top), getPx(right), getPx(bottom))
    }

    companion object {
        const val TAG = "StripView"
    }
}
