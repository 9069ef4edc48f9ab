/*
 * Inflates a typing-indicator layout, gives it an incoming-message background and spoken text, and
 * starts three staggered, endlessly repeating bounce animations on its dots, all during
 * construction. The inflated view is exposed through `view`. The layout methods change the gravity
 * and margins stored in its layout params. Those changes apply only once a parent has replaced the
 * plain wrap-content params set here with FrameLayout, LinearLayout or margin params.
 */
package com.daldario.cloud.ui.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.ui.R

@Deprecated("No longer used")
class TypingView internal constructor(context: Context) : TypingUIAdapter {

    override var positionInChat: Int = 2
    private var typingView: View? = null
    var drawable: Drawable? = null

    init {
        // Inflating with a null root drops the root element's layout attributes, so explicit
        // wrap-content params are assigned on the next line.
        typingView =  LayoutInflater.from(context).inflate(R.layout.agent_typing_indicator,null)
        typingView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        typingView?.setBackgroundResource(R.drawable.incoming_back)
        // Both steps act through safe calls, so if inflation produced no view they do nothing.
        setAccessibility(context)
        startBouncingAnimation()
    }

    private fun setAccessibility(context: Context) {
        typingView?.apply {
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            contentDescription = context.getString(R.string.agent_typing)
        }
    }

    private fun startBouncingAnimation() {
        // Moves translationY from 0 to the given distance and back in a linear motion, repeating
        // forever. A 300 ms duration therefore gives a 600 ms round trip.
        fun createBounceAnimation(distance: Float, duration: Long, view: View?, startDelay: Long):
                ObjectAnimator {
            val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, distance)
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.repeatCount = ValueAnimator.INFINITE
            animator.interpolator = LinearInterpolator()
            animator.duration = duration
            animator.startDelay = startDelay
            return animator
        }

        val dots = arrayOf<View?>(
            typingView?.findViewById<View>(R.id.dot1),
            typingView?.findViewById<View>(R.id.dot2),
            typingView?.findViewById<View>(R.id.dot3)
        )
        // Each dot starts 120 ms after the previous one. Dot 1 starts at 0, dot 2 at 120 and dot 3
        // at 240 ms, so the dots rise in sequence instead of together.
        val startDelay = longArrayOf(0, 120, 240)

        for (i in dots.indices) {
            val dot: View? = dots[i]
            val delay: Long = startDelay[i]

            // A negative translationY moves a dot upward by 10 pixels.
            val animator: ObjectAnimator = createBounceAnimation(-10f, 300, dot, delay)
            animator.start()
        }
    }

    override val view: View?
        get() = typingView

    override fun enable(enable: Boolean) {
    }


    override fun gravity(gravity: Int) {

    }

    /**
     * FrameLayout params are tried first and the method returns once they match. Otherwise
     * LinearLayout params are tried. Any other params type leaves gravity unchanged.
     */
    override fun layoutGravity(gravity: Int) {
        typingView?.let {
            (it.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                params.gravity = gravity
                return
            }
            (it.layoutParams as? LinearLayout.LayoutParams)?.gravity = gravity
        }
    }

    override fun setBackground(background: Drawable?) {
        typingView?.background = background
    }

    override fun setDrawable(drawableConfig: DrawableConfig) {

    }

    /**
     * Each margin passes through getPx before it is stored. Nothing changes unless the current
     * params are MarginLayoutParams.
     */
    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {

        (typingView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            rightMargin = right.getPx()
            bottomMargin = bottom.getPx()
            leftMargin = left.getPx()
            topMargin = top.getPx()
        }
    }



    /**
     * Wraps the drawable and padding in a DrawableConfig with location 0 and hands it to the
     * DrawableConfig overload.
     */
    override fun setDrawable(drawable: Drawable?, compoundDrawablePadding: Int) {
        setDrawable(DrawableConfig().apply {
            this.drawable = drawable
            this.compoundDrawablesPadding = compoundDrawablePadding
            this.drawableLocation = 0
        })
    }

    /**
     * Only the spoken description is replaced, and a null value clears it.
     */
    override fun update(data: TypingViewData) {

        typingView?.contentDescription = data.contentDescription
    }

}
