/*
 * Binds a FeedbackElement to a FeedbackUIAdapter view. bind fills the options and label, then
 * chooses one of three states: already answered, reset because of its position, or open with a
 * listener attached. The nested FeedbackListenerHolder records the choice on the element, freezes
 * the view and emits a user_action event. selectedType on the element is the shared state that
 * lets a later bind restore the answered state.
 */
package com.daldario.cloud.ui.structure.feedback

import android.util.Log

import androidx.core.content.ContextCompat

import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.defaultsTo
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.bot.InstantFeedbackController
import com.daldario.cloud.ui.structure.elements.ChatElement
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.viewholder.base.ChatElementViewHolder
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

class FeedbackViewHolder(private var feedbackUIAdapter: FeedbackUIAdapter?, controller: UIElementController) : ChatElementViewHolder(feedbackUIAdapter?.view, controller) {

    /**
     * Kept strongly here because the view holds it only through a weak reference.
     */
    private var feedbackListener: FeedbackListener? = null

    fun setFeedbackListener(feedbackListener: FeedbackListener?) {
        this.feedbackListener = feedbackListener
    }

    override fun bind(element: ChatElement, position: Int, lastUnremovablePosition: Int) {
        (element as? FeedbackElement)?.let { feedbackElement ->
            feedbackUIAdapter?.let { viewContainer ->
                viewContainer.setOptions(getFeedbackOptions(feedbackElement))
                viewContainer.setLabel(controller.feedbackConfiguration.customiseText
                    .defaultsTo(itemView.context, R.string.instant_feedback_label)
                )
                // setOptions re-enables the view, so setFeedback must run after it for an answered
                // element to stay disabled.
                when {
                    // Shows the stored choice without attaching a listener, so the element cannot
                    // be answered twice.
                    feedbackElement.selectedType != null -> {
                        Log.d("feedback", "bind: feedback was already posted on this element ${feedbackElement.statementResponse.articleId} of type ${feedbackElement.selectedType}")
                        viewContainer.setFeedback(feedbackElement.selectedType!!)
                        return@let
                    }
                    // With lastUnremovablePosition 5, position 3 is cleared, while positions 5 and
                    // above stay open. A value of 0 or less never clears.
                    lastUnremovablePosition > 0 && position < lastUnremovablePosition -> {
                        // element lies before the last unremovable position: reset instead of accepting feedback
                        clear()
                        return@let
                    }
                    else -> {
                        if (feedbackListener == null) {
                            // Created only when the field is null, so a listener from an earlier
                            // bind keeps its original element until clear resets the field.
                            feedbackListener = FeedbackListenerHolder(feedbackElement, viewContainer, controller)
                        }
                        viewContainer.setListener(feedbackListener!!)
                    }
                }
            }
        }
    }

    /**
     * Lists positive first, then negative, each keyed by the element's own value. Each drawable is
     * null when itemView has no context.
     */
    private fun getFeedbackOptions(feedbackElement: FeedbackElement): List<Pair<String,FeedbackOption>> {
        return with(controller.feedbackConfiguration) {
            listOf(
                feedbackElement.positiveValue to (
                        FeedbackOption(
                            feedbackElement.positiveValue,
                            positiveButtonText.defaultsTo(itemView.context, R.string.instant_feedback_yes),
                            itemView.context?.let { ContextCompat.getDrawable(it, R.drawable.fb_pos_icon_selector) })
                        ),
                feedbackElement.negativeValue to (
                        FeedbackOption(
                            feedbackElement.negativeValue,
                            negativeButtonText.defaultsTo(itemView.context, R.string.instant_feedback_no),
                            itemView.context?.let { ContextCompat.getDrawable(it, R.drawable.fb_neg_icon_selector) })
                        )
            )
        }
    }

    override fun clear() {
        feedbackUIAdapter?.clear()
        // Dropping the strong reference lets the weak listener be collected and forces a new
        // FeedbackListenerHolder on the next bind.
        feedbackListener = null
    }

    open class FeedbackListenerHolder(protected val feedbackElement: FeedbackElement, private val feedbackUIAdapter: FeedbackUIAdapter?, protected val controller: EventListener?): FeedbackListener {

        override fun onFeedback(feedback: FeedbackOption?) {
            // A null option is logged and ignored, leaving the element and view unchanged.
            if (feedback == null) {
                Log.e("feedback", "onFeedback: feedbackOption is null")
                return
            }
            // Stored first, so a later bind takes the answered branch.
            feedbackElement.selectedType = feedback.value
            Log.d("feedback", "onFeedback: passing feedback of type ${feedback.value} for ${feedbackElement.statementResponse.articleId}}")
            feedbackUIAdapter?.setFeedback(feedback.value)
            // Nothing is sent when controller is null.
            controller?.handleEvent("user_action",
                UserEvent("feedback", data = InstantFeedbackController.feedbackSelectionEventOption(feedback,feedbackElement.statementResponse), scope = feedbackElement.scope)
            )
        }
    }
}
