/*
 * Feedback settings with a pendingFeedback flag that starts false and is marked transient.
 */
package com.daldario.cloud.integration.bot.models

class FeedbackMeta(val isEnabled: Boolean, var feedbackType: String?) {
    @Transient
    var pendingFeedback = false
}
