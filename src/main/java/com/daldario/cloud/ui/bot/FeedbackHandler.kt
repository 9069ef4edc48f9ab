/*
 * Decides for each statement response whether feedback is offered at once or after a delay, and
 * remembers which articles already got feedback. onResponse first tags the response with
 * FeedbackMeta through the instant check. Only when instant feedback is off and timed feedback is
 * allowed does it start a delayed coroutine, replacing any pending one. When the delay ends,
 * requestFeedbackResponse receives feedbackResponse, which forwards a non-empty result to the
 * weakly held listener as a message event. After destruct the scope is cancelled for good.
 */
package com.daldario.cloud.ui.bot

import android.util.Log
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.log
import com.daldario.cloud.core.utils.softRef
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.models.ArticleMeta
import com.daldario.cloud.integration.bot.models.FeedbackMeta
import com.daldario.cloud.integration.bot.models.FeedbackRequest
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.PostbackRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.models.isBlankId
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.configuration.FeedbackFtr
import com.daldario.cloud.ui.structure.configuration.UiConfigurations
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackHandler {

    
    var feedbackConfig: FeedbackFtr? = null

    
    private var wListener: WeakReference<EventListener>? = null
    /**
     * Reads null once the listener is collected, so callers must keep their own strong reference.
     */
    var listener: EventListener?
        get() = wListener?.get()
        set(value) {
            wListener = value?.weakRef()
        }

    
    /**
     * Called when the timer fires, with feedbackResponse as the sink for the created response; the
     * default only logs.
     */
    var requestFeedbackResponse: (OnStatementResponse) -> Unit = {
        Log.i("FeedbackHandler", "Dummy method for feedback response creation")
    }

    private val coScope = MainScope()

    init {
        softRef()
    }

    
    /**
     * Maps article id to the feedback type posted for it; registering the same article again
     * overwrites the type.
     */
    private val postedFeedbacks = HashMap<String, String>()

    internal var feedbackResponse: OnStatementResponse = object : OnStatementResponse {
        override fun onResponse(response: Response<StatementResponse>) {
            when (val data = response.data?.takeIf { !it.isEmpty() }) {
                null -> onError(NRError.emptyError())
                else -> {
                    // The data is marked as a feedback response before it reaches the listener;
                    // with no listener it is only logged.
                    data.responseType = "feedbackResponse"
                    listener?.handleEvent("message", MessageEvent(data))
                        ?: Log.w("FeedbackHandler", ">> listener was not provided. Timed Feedback response can't be displayed!!")
                }
            }
        }

        override fun onError(error: NRError) {
                Log.e("FeedbackHandler",
                                "Failed to create timed feedback response: " +
                                "\nerrorCode = ${error.errorCode}, " +
                                "\nreason = ${error.reason}," +
                                "\ndescription = ${error.description}")
        }
    }

    
    fun onResponse(statementResponse: StatementResponse) {
        // The instant check runs first on every call, so feedbackMeta is always set; the timed
        // check runs only when instant feedback is not enabled.
        if (!canCreateInstantFeedback(statementResponse) && canCreateTimedFeedback(statementResponse)) {
            createFeedbackJob()
        }
    }

    
    private fun canCreateTimedFeedback(statementResponse: StatementResponse): Boolean =
            (feedbackConfig?.isTimedFeedbackEnabled ?: UiConfigurations.FeaturesDefaults.isEnabled("TimedFeedback")) &&
                    statementResponse.statementRequest.let { it !is PostbackRequest || it.kind != "feedback" }

    
    private fun canCreateInstantFeedback(statementResponse: StatementResponse): Boolean {
        val feedbackRegistered = postedFeedbacks[statementResponse.articleId]
        Log.v("feedback", when {
            feedbackRegistered != null -> "canCreateInstantFeedback: feedback already posted for " +
                    "${statementResponse.articleId} of type $feedbackRegistered"
            else -> "canCreateInstantFeedback: feedback was not posted for ${statementResponse.articleId}"
        })

        // feedbackMeta must be set before feedbackEnabled is read below.
        statementResponse.feedbackMeta = FeedbackMeta(isFeedbackCandidate(statementResponse), feedbackRegistered)
        Log.v("feedback", "canCreateInstantFeedback: feedback enabled is ${statementResponse.feedbackEnabled}")
        return statementResponse.feedbackEnabled
    }

    
    private fun isFeedbackCandidate(statementResponse: StatementResponse): Boolean {
        // check feature flag
        val enabled = feedbackConfig?.isInstantFeedbackEnabled ?: UiConfigurations.FeaturesDefaults.isEnabled("InstantFeedback")
        if (!enabled) return false

        // check statement response  &  article id
        val item: StatementResponse = statementResponse.takeIf { it.statementRequest !is FeedbackRequest } ?: return false
        // A FeedbackRequest is never a candidate; otherwise the article id must be non-blank and
        // visibility 2 is checked in the article meta, or against 255 without meta.
        return !item.articleId.isBlankId()
                && item.articleMeta?.hasVisibility(2) ?: ArticleMeta.ArticleVisibility.hasVisibility(255, 2)
    }

    private fun cancelFeedbackJob() {
        // Only child jobs are cancelled, so the scope stays usable for the next timer.
        coScope.coroutineContext.cancelChildren()
    }

    private fun createFeedbackJob() {
        cancelFeedbackJob()
        // The timeout is in seconds, e.g. 30 gives 30000 ms; without a config the
        // TimedFeedbackTimeout default must exist and be a Number, or this throws.
        val feedbackTimeout = (feedbackConfig?.timeout?.toLong()
                ?: (UiConfigurations.FeaturesDefaults.getDefault<Any>("TimedFeedbackTimeout")!! as Number).toLong()) * 1000L
        coScope.launch {
            delay(feedbackTimeout)
            Log.w("AsyncSession", "## history response timedout!")
            requestFeedbackResponse(feedbackResponse)
        }
    }


    
    fun destruct() {
        // Cancelling the scope itself means later timers launch nothing.
        coScope.cancel("Destructed")
        postedFeedbacks.clear()
        wListener?.clear()
        requestFeedbackResponse = {}
    }

    fun cancel() {
        // cancel feedback jobs
        cancelFeedbackJob()
    }

    
    fun registerFeedback(articleId: String, feedbackType: String) {
        Log.d("feedback", "registerFeedback: registering feedback for $articleId of type $feedbackType")
        postedFeedbacks[articleId] = feedbackType
    }

    fun getRegisteredFeedback(articleId: String): String? = postedFeedbacks[articleId]
}

fun StatementResponse.log(max: Int = 30): String = text.log(max)
