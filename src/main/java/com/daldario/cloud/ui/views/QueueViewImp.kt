/*
 * Shows a horizontal strip with a queue-position text and a leave-queue text button, built in code
 * when a context is given. Position updates arrive through the notifier as "queue_position"
 * notifications carrying an InQueueEvent. Each update rewrites the position text and shows or
 * hides the leave button. A click on the leave button reports a "queueBarCmp"/"activated"
 * component event to the event listener, if one is set. Text style goes to both texts, while
 * drawables go only to the position text and gravity only to the container.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.integration.core.InQueueEvent
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.CmpEvent
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.utils.placeDrawable
import com.daldario.cloud.ui.utils.setStyleConfig

@Deprecated(
    message = "It is tech debt which will be removed in the next milestone."
)
class QueueViewImp(context: Context?) : StripView<LinearLayout, Unit>(), QueueCmpAdapter {

    /**
     * Left margin of the leave button; setMargins takes it in pixels, not dp.
     */
    private val viewsMargin = 6

    private lateinit var queueText: TextView // text enriched with queue position
    private lateinit var cancelChat: TextView // text button

    override var positionInChat = -1

    init {
        // With a null context nothing is built, so queueText and cancelChat stay uninitialized and
        // any later notification or style call that reads them throws
        // UninitializedPropertyAccessException.
        context?.let { ctx ->
            /**
             * creates ui hierarchy:
             *
             * LinearLayout (container: queue position + leave queue button)
             *      ||||
             * TextView (position in the queue) || TextView (leave the queue button)
             */

            stripContainer = LinearLayout(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                // With a weightSum of 1.0, the leave button's weight of 1.0 gives it all the width
                // left over after the position text is measured.
                weightSum = 1.0f
            }

            // Both texts inflate the same layout with the strip as parent but unattached, so they
            // get LinearLayout layout params without being added yet; the cast throws
            // ClassCastException if that layout's root is not an AppCompatTextView.
            queueText =
                LayoutInflater.from(ctx)
                    .inflate(
                        R.layout.queue_strip_text,
                        stripContainer,
                        false
                    ) as AppCompatTextView

            cancelChat =
                LayoutInflater.from(ctx)
                    .inflate(
                        R.layout.queue_strip_text,
                        stripContainer,
                        false
                    ) as AppCompatTextView

            (stripContainer as LinearLayout).let { queueStrip ->
                queueText.apply {
                    (layoutParams as? LinearLayout.LayoutParams)?.apply {
                        // Layout gravity places the view within its slot, while the view's own
                        // gravity aligns the text inside it; both are needed to keep the text left
                        // and vertically centred.
                        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                    }
                    gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                }
                queueStrip.addView(queueText)
            }

            (stripContainer as LinearLayout).let { queueStrip ->
                cancelChat.apply {
                    (layoutParams as? LinearLayout.LayoutParams)?.apply {
                        weight = 1.0f // set second leaf to weight 1.0
                        setMargins(viewsMargin, 0, 0, 0) // set initial margins
                        gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    }

                    gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                    // Stays hidden until a notification carries a cancel-wait label.
                    visibility = View.GONE
                    isClickable = true
                    // Clicks are dropped when no event listener is set at that moment.
                    setOnClickListener {
                        this@QueueViewImp.eventListener?.let { listener ->
                            listener.invoke(
                                "Component",
                                CmpEvent("queueBarCmp", "activated")
                            )
                        }
                    }
                }

                queueStrip.addView(cancelChat)
            }
        }
    }

    /**
     * Each read builds a new Notifiable object; it subscribes only to "queue_position" and ignores
     * data that is not an InQueueEvent.
     */
    override val notifier: Notifiable
        get() = object : Notifiable {
            override fun notifications(): ArrayList<String> {
                return arrayListOf("queue_position")
            }

            override fun onNotify(notification: Notification, dispatcher: DispatchContinuation) {
                when (notification.notification) {
                    "queue_position" -> {
                        (notification.data as? InQueueEvent)?.let { event ->

                            Log.i(
                                TAG,
                                "got position update: position=${event.position}, enableCancel=${event.unavailableFormEnabled}"
                            )

                            // update position and cancel availability/visibility
                            queueText.text = queueText.context.getString(
                                R.string.queue_position_display,
                                event.positionBranded,
                                event.position.toString()
                            )

                            // The button follows only the latest event: a label such as "Leave"
                            // shows the button with that text, and a following event with a null
                            // label hides it again.
                            event.cancelWaitBranded?.let {
                                cancelChat.text = it
                                cancelChat.visibility = View.VISIBLE
                            } ?: run {
                                cancelChat.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

    override fun gravity(gravity: Int) {
        // Aligns the two texts inside the strip container, unlike locateOnTop, which passes a
        // gravity to layoutGravity.
        stripContainer.gravity = gravity
    }

    override fun locateOnTop() {
        layoutGravity(Gravity.TOP)
    }

    override fun setDrawable(drawableConfig: DrawableConfig) {
        // Does nothing without a drawable; the padding changes only when one is supplied,
        // otherwise the previous value stays.
        drawableConfig.drawable?.apply {
            drawableConfig.compoundDrawablesPadding?.apply {
                queueText.compoundDrawablePadding = toInt()
            }
            // Bounds take the intrinsic size, so a 24×24 drawable gets (0, 0, 24, 24) before
            // placeDrawable receives it; a missing location falls back to 0.
            setBounds(
                0,
                0,
                intrinsicWidth,
                intrinsicHeight
            )
            queueText.placeDrawable(
                this,
                drawableConfig.drawableLocation
                    ?: 0
            )
        }
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        queueText.setStyleConfig(styleConfig)
        cancelChat.setStyleConfig(styleConfig)
    }

    companion object {
        const val TAG = "QueuePosition"
    }
}
