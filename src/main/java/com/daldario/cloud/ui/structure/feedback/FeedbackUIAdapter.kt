package com.daldario.cloud.ui.structure.feedback

import com.daldario.cloud.ui.views.adapters.ViewContainer

/**
 * View that shows the feedback options of a chat element and reports the selected one.
 */
interface FeedbackUIAdapter : ViewContainer {

    fun setFeedback(feedback: String)

    fun setLabel(label: String)

    fun setListener(listener: FeedbackListener)

    /**
     * Optional for implementers: the default ignores the options, so such a view only shows label
     * and selected state.
     */
    fun setOptions(feedbackOption: List<Pair<String,FeedbackOption>>) {
//        do nothing
    }
}
