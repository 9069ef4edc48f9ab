/*
 * Holds the state and signals that an article screen shares with its collaborators: the bot
 * account, the feedback element and configuration, the article response and a UI provider assigned
 * from outside. Events, post requests and dismissals are pushed in through the on... methods and
 * reach whoever observes the matching SingleLiveData. articleUIProvider is lateinit, so it must be
 * assigned before it is first read.
 */
package com.daldario.cloud.ui.fragments

import android.content.Context
import android.util.Pair
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.integration.bot.BotAccount
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.ui.structure.configuration.ArticleUIProvider
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.structure.feedback.FeedbackUIAdapter
import com.daldario.cloud.ui.utils.SingleLiveData

internal class ArticleViewModel : ViewModel() {

    private val event = SingleLiveData<Event>()
    /**
     * The request and its callback travel together as one Pair, so an observer can send the
     * request and answer through the matching callback.
     */
    private val postRequest = SingleLiveData<Pair<StatementRequest, OnDataResponse<*>>>()
    private val dismissed: SingleLiveData<String> = SingleLiveData()
    private var botAccount: BotAccount? = null
    var isArticle: Boolean = true
    var articleResponse: StatementResponse? = null
    var feedbackConfig: FeedbackConfiguration? = null
        private set
    var feedbackElement: FeedbackElement? = null
        private set
    /**
     * Factory that takes a context and an int display type; it stays null until a caller assigns
     * it.
     */
    var generateFeedbackView: ((Context, Int) -> FeedbackUIAdapter)? = null
    lateinit var articleUIProvider: ArticleUIProvider

    fun setBotAccount(botAccount: BotAccount?) {
        this.botAccount = botAccount
    }

    fun setFeedbackData(feedbackElement: FeedbackElement?, configurations: FeedbackConfiguration?) {
        this.feedbackElement = feedbackElement
        feedbackConfig = configurations
    }

    fun getOnEvent(): SingleLiveData<Event> {
        return event
    }

    fun onEventCall(eventCall: Event) {
        this.event.value = eventCall
    }

    fun getOnPostRequest(): SingleLiveData<Pair<StatementRequest, OnDataResponse<*>>> {
        return postRequest
    }

    fun onPostRequestCall(request: StatementRequest, callback: OnDataResponse<*>) {
        postRequest.value = Pair(request, callback)
    }

    /**
     * Clearing this owner's observers first means repeated calls replace the earlier observer
     * instead of stacking; passing null only clears.
     */
    fun observeDismissal(owner: LifecycleOwner, observer: Observer<String>?) {
        dismissed.removeObservers(owner)
        if (observer != null) dismissed.observe(owner, observer)
    }
    fun onDismissed(dismissed: String?) {
        this.dismissed.value = dismissed
    }
}
