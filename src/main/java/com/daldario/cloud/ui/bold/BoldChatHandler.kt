/*
 * Bridges a BoldEngine live-chat session to the UI handler layer by acting as the engine's
 * BoldChatListener and turning its callbacks into events passed through BaseChatHandler. startChat
 * registers this handler as the engine's listener before prepare, so callbacks raised during
 * preparation already reach it. Outgoing messages go through post, which records each accepted
 * message by the id the engine returns; messageStatusChanged later matches status updates against
 * that record. State callbacks keep the inherited chatStarted flag in step with the engine and
 * clear the record once the chat is ending.
 */
package com.daldario.cloud.ui.bold

import android.content.Context
import android.util.Log
import android.util.Xml

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.Event
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.log
import com.daldario.cloud.core.utils.weakRef
import com.daldario.cloud.integration.bold.BoldAccount
import com.daldario.cloud.integration.bold.BoldChatListener
import com.daldario.cloud.integration.bold.BoldEngine
import com.daldario.cloud.integration.bold.core.BoldChatSettings
import com.daldario.cloud.integration.bold.core.LanguageChangeRequest
import com.daldario.cloud.integration.bold.core.LanguageChangeResult
import com.daldario.cloud.integration.bold.core.UserTranscriptRequest
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.core.AccountEvent
import com.daldario.cloud.integration.core.AccountInfo
import com.daldario.cloud.integration.core.AutoOutgoingStatement
import com.daldario.cloud.integration.core.ChatState
import com.daldario.cloud.integration.core.ErrorEvent
import com.daldario.cloud.integration.core.FormResults
import com.daldario.cloud.integration.core.InQueueEvent
import com.daldario.cloud.integration.core.MessageEvent
import com.daldario.cloud.integration.core.OperatorEvent
import com.daldario.cloud.integration.core.StateEvent
import com.daldario.cloud.integration.core.StatusEvent
import com.daldario.cloud.integration.core.SubmissionResultsEvent
import com.daldario.cloud.integration.core.UserEvent
import com.daldario.cloud.integration.core.configuration.ChatSettings
import com.daldario.cloud.integration.core.parseErrorCode
import com.daldario.cloud.integration.utils.Chatter
import com.daldario.cloud.integration.utils.Uploader
import com.daldario.cloud.ui.structure.ConfigurationEvent
import com.daldario.cloud.ui.structure.configuration.ConfigurationRepository
import com.daldario.cloud.ui.structure.handlers.BaseChatHandler

import java.io.StringReader

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Implements BoldEngine by delegating to the given engine, and several members below forward to it
 * explicitly as well, so calls made on the handler reach the same engine instance.
 */
class BoldChatHandler(context: Context, override val engine: BoldEngine): BaseChatHandler(), BoldChatListener, BoldEngine by engine {
    // STATIC
    companion object {
        private const val TAG = "BoldChatHandler"

        /**
         * A single parser held by the companion object, so every isHtml call on every handler
         * reuses and resets the same instance.
         */
        private val xmlParser: XmlPullParser by lazy {
            Xml.newPullParser()
        }

        /**
         * Returns false only when setInput or the first next call throws XmlPullParserException;
         * any text that gets past its first parse event counts as markup.
         */
        fun String.isHtml(): Boolean {
            try {
                xmlParser.setInput(StringReader(this))
                xmlParser.next() // find the root tag
                xmlParser.eventType // if this is not a malformed xml it will return TAG(2) atom
                return true
            } catch (e: XmlPullParserException) {
                return false
            }
        }
    }

    // INTERFACE CONSTANTS
    override val scope: StatementScope
        get() = StatementScope.BoldScope

    // CONFIGURATION
    override lateinit var configurationRepository: ConfigurationRepository<BoldChatSettings>

    // CHAT STATES
    override val account: BoldAccount
        get() = engine.account
    override val chatState: ChatState
        get() = engine.chatState

    /**
     * The handler counts as active only while both the inherited state and the engine report
     * active.
     */
    override val isActive: Boolean
        get() = super<BaseChatHandler>.isActive && engine.isActive

    override val isLiveChat: Boolean
        get() = true

    override var uploader: Uploader? = null

    // INTERNAL INSTANCES
    private var wContext = context.weakRef()
    /**
     * Messages accepted by the engine, keyed by the id postMessage returned; an entry is removed
     * when its status arrives or the chat reaches Ending.
     */
    private val sentMessages = mutableMapOf<String, ChatStatement>()

    // INTERNAL METHODS

    override fun startChat(accountInfo: AccountInfo) {
        // Does nothing if the weakly held context has already been collected, so no chat is
        // prepared without a live context.
        if (wContext.get() != null) {
            engine.chatListener = this
            // These keys are added to the account's configuration before prepare, so they travel
            // with the account the engine prepares.
            accountInfo.info.addConfigurations(
                "IncludeBrandingValues" to "true",
                "IncludeLayeredBrandingValues" to "true",
                "IncludeChatWindowSettings" to "true"
            )
            // A plain AccountInfo is wrapped in a new BoldAccount; one that is already a
            // BoldAccount is passed on unchanged.
            engine.prepare((accountInfo as? BoldAccount) ?: BoldAccount(accountInfo))
        }
    }

    override fun endChat(forceClose: Boolean) {
        // Only a forced close detaches this handler as the listener, and it does so before calling
        // end; a normal end keeps the listener attached.
        if (forceClose) engine.chatListener = null
        engine.end(forceClose)
    }

    override fun destruct() {
        // Base cleanup runs first, then pending messages are dropped and the engine is destructed
        // last.
        super<BaseChatHandler>.destruct()
        Log.d(TAG, ":destruct")
        sentMessages.clear()
        engine.destruct()
    }

    override fun post(message: ChatStatement) {
        // An inactive engine makes the chain null, so postMessage is never called. For example, an
        // active engine returning id "m1" stores the message under "m1" and yields 2, while an
        // inactive one yields -3 and stores nothing.
        val code = engine.takeIf { it.isActive }?.postMessage(message.text)?.also { id ->
            // prepare wrap for message for pending resend
            sentMessages[id] = message
        }.let {
            // 2: sent, -3: chat is no longer active
            if (it != null) 2 else -3
        }
        passEvent(StatusEvent(message.sId, code, message))
    }

    // OVERRIDES

    override fun messageStatusChanged(message: ChatStatement, status: Int) {
        // The lookup uses message.sId, so a status matches a recorded post only when the engine
        // reports it with the id postMessage returned.
        sentMessages.remove(message.sId)?.let { preSentStatement ->
            passEvent(StatusEvent(preSentStatement.sId, status, preSentStatement))
        } ?: run {
            // A statement with no recorded post is treated as sent from elsewhere; it is shown as
            // an AutoOutgoingStatement only when isHtml is false, and its status follows after the
            // message event's callback runs.
            if (!message.text.isHtml()) {
                val autoStatement = AutoOutgoingStatement(message)
                passEvent(MessageEvent(autoStatement) {
                    passEvent(StatusEvent(autoStatement.sId, status, autoStatement))
                })
            }
        }
    }

    override fun onConfiguration(settings: ChatSettings) {
        listener?.handleEvent("configurations",
            ConfigurationEvent(settings, scope = scope) { _, _ ->
        })
    }

    override fun stateChanged(prevState: String, state: String, data: Any?) {
        Log.d(TAG, "stateChanged: prevState = $prevState, state = $state, data = $data")
        // Only these three states change chatStarted. Every state, including unlisted ones, is
        // still passed on below.
        when (state) {
            "Started" -> chatStarted = true
            "Unavailable" -> chatStarted = false
            "Ending" -> {
                chatStarted = false
                // Clearing here means a status arriving after Ending finds no entry and takes the
                // unrecorded-statement path instead.
                sentMessages.clear()
            }
        }
        passStateEvent(state, data)
    }

    override fun error(code: Int, message: String?, data: Any?) {
        // An NRError carried in data is passed on as is; otherwise the numeric code is parsed
        // under the live_chat_error key, keeping the message and data.
        passEvent(when (data) {
            is NRError -> ErrorEvent(data)
            else -> ErrorEvent(parseErrorCode(code, "live_chat_error"), message, data)
        })
    }

    override fun onError(error: NRError) {
        passEvent(ErrorEvent(error))
    }

    override fun operatorTyping(isTyping: Boolean) {
        Log.d(TAG, "got operatorTyping event [$isTyping]")
        passEvent(OperatorEvent("operator_typing", scope, isTyping))
    }

    override fun operatorChanged(chatter: Chatter) {
        passEvent(OperatorEvent("operator_changed", scope, chatter))
    }

    override fun messageArrived(chatStatement: ChatStatement) {
        Log.d(TAG, "messageArrived: ${chatStatement.javaClass.name}, id:[${chatStatement.sId}], text:${chatStatement.text.log()}")
        passEvent(MessageEvent(chatStatement))
    }

    override fun visitorInfoUpdated() {
        passEvent(AccountEvent(engine.account))
    }

    override fun formSubmissionResult(submissionData: FormResults) {
        listener?.handleEvent("data", SubmissionResultsEvent(
            SubmissionResultsEvent.SubmissionType.fromFormType(submissionData.formType), submissionData)
        )
    }

    override fun queuePositionUpdate(position: Int, unavailableFormEnabled: Boolean) {
        passEvent(InQueueEvent(position, unavailableFormEnabled, StatementScope.BoldScope))
    }

    override fun isEnabled(name: String, default: Boolean?, data: Any?): Boolean? {
        return configurationRepository.isEnabled(name, default, data)
    }

    override fun handleEvent(name: String, event: Event) {
        when (name) {
            "user_action" -> when((event as? UserEvent)?.action) {
                "userTyping" -> engine.handleEvent(name, event)
                else -> super<BaseChatHandler>.handleEvent(name, event)
            }
            "state" -> when ((event as? StateEvent)?.state) {
                "Chat_Window_Attached_Context" -> when (val data = (event as StateEvent).data) {
                    is Context -> {
                        // The engine receives the event before the stored weak context is
                        // replaced, so startChat afterwards checks the newly attached context.
                        engine.handleEvent("state", event)
                        wContext = data.weakRef()
                    }
                    else -> {}
                }
                else -> {}
            }
            else -> super<BaseChatHandler>.handleEvent(name, event)
        }
    }

    override fun changeLanguage(request: LanguageChangeRequest, callback: ((LanguageChangeResult) -> Unit)?) {
        engine.changeLanguage(request, callback)
    }

    override fun create() {
        engine.create()
    }

    override fun end(forceClose: Boolean) {
        engine.end(forceClose)
    }

    override fun postMessage(message: String): String {
        return engine.postMessage(message)
    }

    override fun prepare(accountInfo: BoldAccount) {
        engine.prepare(accountInfo)
    }

    override var chatListener: BoldChatListener?
        get() = engine.chatListener
        set(value) {
            engine.chatListener = value
        }

    override fun start() {
        engine.start()
    }

    override fun submitForm(form: Form) {
        engine.submitForm(form)
    }

    override fun userTranscriptRequest(context: Context?, callback: (UserTranscriptRequest) -> Unit) {
        engine.userTranscriptRequest(context, callback)
    }
}
