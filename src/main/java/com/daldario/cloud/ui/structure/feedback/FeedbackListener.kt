/*
 * Callback through which a feedback view reports the option the user picked.
 */
package com.daldario.cloud.ui.structure.feedback

interface FeedbackListener {
    fun onFeedback(feedback: FeedbackOption?)
}
