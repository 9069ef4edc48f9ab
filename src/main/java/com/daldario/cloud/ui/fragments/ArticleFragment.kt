/*
 * Shows an article in a fragment: a title, an HTML body in a WebView, a horizontal row of channel
 * options and an optional instant-feedback view. All data comes from an ArticleViewModel obtained
 * through the host activity's ViewModelProvider. onViewCreated either requests the full article by
 * id or renders the stored response directly, and both paths end in updateArticleDisplay. Link
 * taps, channel picks and feedback choices are not acted on here; they are turned into events and
 * passed back to the view model through onEventCall. When the fragment is being removed, onStop
 * reports its tag to the view model.
 */
package com.daldario.cloud.ui.fragments

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.EventListener
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.daldario.cloud.integration.bot.models.ArticleRequest
import com.daldario.cloud.integration.bot.models.ChannelsList
import com.daldario.cloud.integration.bot.models.NRChannel
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.models.getChannels
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.integration.core.IncomingStatement
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.ui.adapter.ChannelListener
import com.daldario.cloud.ui.adapter.ChannelsAdapter
import com.daldario.cloud.ui.bot.InstantFeedbackController
import com.daldario.cloud.ui.databinding.ArticleFragmentBinding
import com.daldario.cloud.ui.structure.configuration.UiConfigurations.FeaturesDefaults
import com.daldario.cloud.ui.structure.elements.FeedbackElement
import com.daldario.cloud.ui.structure.feedback.FeedbackOption
import com.daldario.cloud.ui.structure.feedback.FeedbackUIAdapter
import com.daldario.cloud.ui.structure.feedback.FeedbackViewHolder
import com.daldario.cloud.ui.utils.linkedArticleId
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.viewholder.controllers.UIElementController

/**
 * The view model must already hold articleResponse when the view is created, otherwise
 * onViewCreated renders nothing.
 */
class ArticleFragment : BoundFragment<ArticleFragmentBinding>() {
    /**
     * Resolved on first access, which happens in onViewCreated, so the fragment must be attached
     * to an activity by then.
     */
    private val articleViewModel: ArticleViewModel by lazy {
        viewModelProvider().get(ArticleViewModel::class.java)
    }

    /**
     * Scoping the provider to the activity makes this fragment share the activity's
     * ArticleViewModel instance. The setter is private, so only this class can swap the factory.
     */
    var viewModelProvider: () -> ViewModelProvider = {
        ViewModelProviders.of(this.activity!!)
    }
        private set

    private var channelingAdapter: ChannelsAdapter? = null
    private var feedbackHolder: FeedbackViewHolder? = null
    private var listener: EventListener? = null

    /**
     * Channel picks are tied to the view model's original articleResponse, not to a fetched
     * response, and are sent as an "option_selection" element event carrying the chosen channel.
     */
    private class ChannelHandler(
        private val articleModel: ArticleViewModel,
        private val incomingStatement: IncomingStatement
    ): ChannelListener {
        override fun onChannelSelected(channel: NRChannel) {
            articleModel.onEventCall(IncomingElementEvent(incomingStatement, "option_selection", channel))
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container:ViewGroup?): ArticleFragmentBinding {
        return ArticleFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * The WebView client and the recycler layout are set up before any content is shown, because
     * updateArticleDisplay may run right away on the non-article path.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        initChannelsRecycler()
        // With no stored response nothing is displayed. For an article the full content is fetched
        // by id; otherwise the stored response is rendered as is.
        articleViewModel.articleResponse?.let {
            if (articleViewModel.isArticle)
                fetchArticle(it.articleId)
            else {
                updateArticleDisplay(ChanneledResponse(it))
            }
        }
    }

    private fun fetchArticle(articleId: String) {
        articleViewModel.onPostRequestCall(
            ArticleRequest(articleId),
            object : OnStatementResponse {
                override fun onResponse(response: StatementResponse) {
                    //Keep the text that already arrived with the original response.
                    articleViewModel.articleResponse?.text?.let {
                        response.text = it
                    }
                    updateArticleDisplay(
                        ChanneledResponse(
                            response,
                            channelsList = response.optionsHandler.quickOptions?.getChannels(),
                        )
                    )
                }

                // On failure the stored response is shown with an empty ChannelsList, which the
                // non-empty check in updateArticleDisplay turns into no channel adapter.
                override fun onError(error: NRError) {
                    Log.e(
                        "readmore",
                        "Failed to get article data. Using provided response data instead"
                    )
                    updateArticleDisplay(
                        ChanneledResponse(
                            articleViewModel.articleResponse!!,
                            channelsList = ChannelsList()
                        )
                    )
                }
            })
    }

    private fun initChannelsRecycler() {
        binding.articleChanneling.let {
            // Removing the item animator turns off change animations, and fixed size lets the list
            // skip relayout when the adapter's contents change.
            it.itemAnimator = null
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.articleWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                if(!isAdded) return //WebViewClient.onPageFinished is called after fragment is removed
                Log.d("readmore", "onPageFinished: webView loaded")
                // The progress bar stays up and the body stays hidden until the WebView reports
                // the page finished.
                binding.articleProgressbar.visibility = View.GONE
                binding.articleBody.visibility = View.VISIBLE
            }

            // links are handled as events instead of being loaded in the web view
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // This overload is the request-based one added in API 21; both overloads share
                // shouldOverrideUrl.
                return shouldOverrideUrl(view, request?.url?.toString())
            }

            @Suppress("Deprecation")
            override fun shouldOverrideUrlLoading(wv: WebView, url: String?): Boolean {
                // The string-based overload covers older platforms.
                return shouldOverrideUrl(wv, url)
            }

            // Returning true stops the WebView from loading the URL itself. A URL from which
            // linkedArticleId yields an id becomes a "linked_article" event; any other URL,
            // including null, goes out as "link_clicked" with the raw URL.
            private fun shouldOverrideUrl(wv: WebView, url: String?): Boolean {
                val articleUrlId = url?.linkedArticleId()
                if (articleUrlId != null) {
                    articleViewModel.onEventCall(
                        UserEvent("linked_article", data = articleUrlId, scope = StatementScope.NanoBotScope)
                    )
                } else {
                    articleViewModel.onEventCall(
                        UserEvent(
                            "link_clicked",
                            StatementScope.NanoBotScope,
                            url
                        )
                    )
                }
                return true
            }
        }

        binding.articleWebview.settings.javaScriptEnabled = true
    }

    private fun updateArticleDisplay(article: Article) {
        if(!isAdded) return //the response may arrive after the fragment was removed
        // The title view is shown only when a title exists and is hidden otherwise.
        article.title?.let {
            binding.articleTitle.text = it
            binding.articleTitle.visibility = View.VISIBLE
        } ?: run {
            binding.articleTitle.visibility = View.GONE
        }

        // The UI config is applied again on each display update, which resets paddings,
        // backgrounds and the close listener.
        applyUIConfig()

        article.body?.let {
            val uiConfig = articleViewModel.articleUIProvider.articleUIConfig
            // The fallback stylesheet is used only when there is no UI config or its body config
            // is null.
            val cssTag =
                uiConfig?.body?.toCss() ?: "table{table-layout: fixed;max-width: none;width: auto;min-width: 100%;border: solid thin;}td {border: solid thin}tbody {border: solid thin;}"
            //updating linked articles
            val body: String = com.daldario.cloud.integration.bot.utils.LinkedArticleHandler.updateLinkedArticles(
                "<!DOCTYPE html><html><Style>$cssTag</Style><body>$it</body></html>"
            )
            // With a null base URL the WebView uses about:blank as the page origin, and the HTML
            // string is decoded as UTF-8.
            binding.articleWebview.loadDataWithBaseURL(null, body, "text/html; charset=utf-8", "UTF-8", null)
        }

        // The adapter is set only for a non-empty list, so an empty or null list leaves the
        // recycler's current adapter in place.
        article.channels?.channels?.takeIf { it.isNotEmpty() }?.let { channels ->
            channelingAdapter = ChannelsAdapter(
                channels,
                articleViewModel.articleUIProvider.channelsUIProvider,
                ChannelHandler(articleViewModel, articleViewModel.articleResponse!!)
            )
            binding.articleChanneling.adapter = channelingAdapter
        }
        handleFeedbackDisplay()
    }

    private fun applyUIConfig() {
        articleViewModel.articleUIProvider.articleUIConfig?.apply {
            //closeUIConfig
            binding.closeView.uiConfig = closeUIConfig
            //dismiss listener
            binding.closeView.setOnClickListener {
                popBack()
            }
            //contentPadding
            contentPadding?.let {
                // Values are read in setPadding order: left, top, right, bottom.
                binding.articleBody.setPadding(it[0], it[1], it[2], it[3])
            }
            //padding
            padding?.let {
                binding.root.setPadding(it[0], it[1], it[2], it[3])
            }
            //background
            binding.articleBody.background = background

            binding.articleTitle.setStyleConfig(title.font)
            //titleBackground
            binding.articleTitle.background = title.background
        }
    }

    private fun handleFeedbackDisplay() {
        articleViewModel.feedbackElement?.let { feedbackElement ->
            listener = object : EventListener {
                override fun handleEvent(name: String, event: Event) {
                    articleViewModel.onEventCall(event)
                }
            }
            val feedbackDisplayType =
                articleViewModel.feedbackConfig?.type ?: (FeaturesDefaults.getDefault<Any>("InstantFeedbackDisplayType")!! as Number).toInt()
            val feedbackAdapter = fetchFeedbackView(feedbackElement, feedbackDisplayType)

            // A bound reference, so the listener can pop the back stack without holding the
            // fragment directly.
            val dismissRunner = ::popBack


            // The controller prefers the view model's feedback configuration and falls back to the
            // default one only when that is null.
            feedbackHolder = FeedbackViewHolder(
                feedbackAdapter,
                object : UIElementController.Empty(context!!) {
                    override val feedbackConfiguration: FeedbackConfiguration
                        get() = articleViewModel.feedbackConfig ?: super.feedbackConfiguration
                }
            )
            Log.d("feedback", "updateArticleDisplay: setting listener on element ${feedbackElement.statementResponse.articleId}")
            feedbackHolder?.setFeedbackListener(ArticleFeedbackListener(
                    feedbackElement,
                    feedbackAdapter,
                    listener,
                    dismissRunner
                )
            )
            // Binding happens after the listener is set, so a feedback choice is handled as soon
            // as the bound view can receive input.
            feedbackHolder?.bind(feedbackElement, 0, 0)
            // The feedback container is visible only while the view model has a feedback element.
            binding.fbContainer.isVisible = true
        } ?: run {
            binding.fbContainer.isVisible = false
        }
    }

    /**
     * Returns null when the fragment has no context or the view model has no generator. Each call
     * adds another view to fbContainer.
     */
    private fun fetchFeedbackView(feedbackElement: FeedbackElement, feedbackDisplayType: Int): FeedbackUIAdapter? {
        val parent = this.context ?: return null
        val feedbackAdapter = articleViewModel.generateFeedbackView?.invoke(parent, feedbackDisplayType)
        feedbackAdapter?.let {
            binding.fbContainer.addView(it.view)
        }

        return feedbackAdapter
    }

    private fun popBack() {
        // Pops this fragment's manager back stack; nothing happens when the fragment has no
        // manager.
        fragmentManager?.popBackStack()
    }

    private class ArticleFeedbackListener(
        feedbackElement: FeedbackElement,
        feedbackUIAdapter: FeedbackUIAdapter?,
        eventListener: EventListener?,
        private val dismiss: () -> Unit
    ) : FeedbackViewHolder.FeedbackListenerHolder(
        feedbackElement,
        feedbackUIAdapter,
        eventListener
    ) {

        /**
         * A null option is logged and ignored; nothing is recorded or sent.
         */
        override fun onFeedback(feedback: FeedbackOption?) {
            if (feedback == null) {
                Log.e("feedback", "onFeedback: feedbackOption is null")
                return
            }
            // The chosen value is stored on the element, so a later bind sees it.
            feedbackElement.selectedType = feedback.value
            Log.d("feedback", "onFeedback: passing feedback of type ${feedback.value} for ${feedbackElement.statementResponse.articleId}}")
            val feedbackEvent = UserEvent(
                    "feedback",
                    data = InstantFeedbackController.feedbackSelectionEventOption(feedback, feedbackElement.statementResponse),
                    scope = feedbackElement.scope
            )
            // Only when feedback metadata exists and pendingFeedback is false is the statement
            // first re-posted as a message with a new timestamp, with the feedback action sent
            // from that message's callback. Otherwise the feedback action is sent straight to the
            // controller.
            feedbackElement.statementResponse.feedbackMeta?.pendingFeedback.takeIf { it == false }?.let {
                controller?.handleEvent("message", MessageEvent(feedbackElement.statementResponse.apply { timestamp = SystemUtil.generateTimestamp()}) {
                    controller?.handleEvent("user_action", feedbackEvent)
                })
            } ?: run {
                controller?.let {
                    it.handleEvent("user_action", feedbackEvent)
                }
            }
        }

    }

    override fun onStop() {
        // The view model is notified only when the fragment is actually being removed, not when it
        // is merely stopped in the background, and the fragment must have been added with a tag.
        if (isRemoving) {
            articleViewModel.onDismissed(tag!!)
        }
        super.onStop()
    }

    companion object {
        /**
         * Takes no arguments; the article to show comes from the activity-scoped view model.
         */
        fun create(): ArticleFragment {
            return ArticleFragment()
        }
    }
}
