package com.daldario.cloud.integration.bot

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.bot.models.FaqDataResponse
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.configuration.FeedbackFtr
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Deprecated("Deprecated")
open class BotChatSettings : ChatSettings() {

    internal var askAgent: Boolean? = null

    @SerializedName("autocompleteEnabled")
    var autocompleteEnabled: Boolean? = null
        get() = field ?: false

    internal var requireAPIKey: Boolean? = null

    var feedback = FeedbackFtr()

    @Expose
    @SerializedName("faqData")
    internal var faqData: Any? = null

    var customTextsConfig = CustomTextsConfig()

    /**
     * Hint shown in the empty input field, as configured for the bot.
     */
    @SerializedName("initialText")
    var initialText: String? = null

    internal var faqGroups: Array<FaqDataResponse>? = null
        private set

    /**
     * Share of sessions whose tracked events are sent (0 to 1), as given by the configuration;
     * null when the configuration has none.
     */
    @SerializedName("eventTrackingSamplingLevel")
    private var trackingSamplingLevel: Double? = null

    fun eventTrackingSamplingLevel(): Double? = trackingSamplingLevel

    /**
     * Language code of the knowledge base (for example "en"), as configured; null when none.
     */
    @SerializedName("kbLanguageCode")
    private var kbLanguageCode: String? = null

    fun kbLanguageCode(): String? = kbLanguageCode

    /**
     * Id of the article shown as the welcome message; "0" or null mean none.
     */
    @SerializedName("welcomeMessageId")
    private var welcomeMessageId: String? = null

    fun welcomeArticleId(): String? = welcomeMessageId

    @Throws(IllegalAccessException::class)
    override fun applyOther(other: Any?) {
        // The base settings are applied first; feedback is then merged separately because the base
        // merge does not handle it.
        super.applyOther(other)
        if (other is BotChatSettings) {
            feedback.applyOther(other.feedback)
        }
    }

    fun faqGroups(faqGroups: Array<FaqDataResponse>?) {
        this.faqGroups = faqGroups
    }

    /**
     * Reads either "mobileWidgetEnabled" or "chatEnabled" from JSON.
     */
    @SerializedName(alternate = ["chatEnabled"], value = "mobileWidgetEnabled")
    override var enabled: Boolean? = null

    /**
     * Picks the first non-empty FAQ group; null when there are no groups or all of them are empty.
     */
    fun getFAQs(): StatementResponse? = faqGroups?.takeIf { it.isNotEmpty() }?.firstOrNull { !it.isEmpty() }?.toStatementResponse()

    override fun isEnabled(name: String, defaultValue: Boolean?, data: Any?): Boolean? {
        // The local setting wins when present; otherwise the given defaultValue is returned.
        return when (name) {
            "Autocomplete" -> autocompleteEnabled ?: defaultValue
            "InstantFeedback" -> feedback.isInstantFeedbackEnabled ?: defaultValue
            "askAgent"        -> askAgent ?: defaultValue
            "TimedFeedback"   -> feedback.isTimedFeedbackEnabled ?: defaultValue
            else              -> super.isEnabled(name, defaultValue, data as? StatementScope)
        }
    }
}
