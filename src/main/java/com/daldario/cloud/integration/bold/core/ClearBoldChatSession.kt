/*
 * Runs one visitor chat over the visitor API: the Builder sets up an Account, and start() asks
 * that account to create a chat, passing a single CallBackListeners object that receives every
 * create, start, message, typer, queue, form and finish event. Those callbacks move chatState
 * through BoldChatState and pass each event on to sessionListener. While a chat is open,
 * ChatPinger runs on coroutineScope, pinging the server and checking for answer and heartbeat
 * timeouts. Calls are expected in the order build, setListener, start, then endChat or submitForm,
 * with destruct() last because it cancels the scope.
 */
package com.daldario.cloud.integration.bold.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.daldario.cloud.core.utils.CharsetsCompat_UTF_8
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.NRError
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.integration.bold.visitorapi.Account
import com.daldario.cloud.integration.bold.visitorapi.Chat
import com.daldario.cloud.integration.bold.visitorapi.ChatFinishedListener
import com.daldario.cloud.integration.bold.visitorapi.ChatListener
import com.daldario.cloud.integration.bold.visitorapi.ChatMessageListener
import com.daldario.cloud.integration.bold.visitorapi.ChatQueueListener
import com.daldario.cloud.integration.bold.visitorapi.ChatStartListener
import com.daldario.cloud.integration.bold.visitorapi.ChatTyperListener
import com.daldario.cloud.integration.bold.visitorapi.ChatUnavailableFormListener
import com.daldario.cloud.integration.bold.visitorapi.CreateChatListener
import com.daldario.cloud.integration.bold.visitorapi.EmailForm
import com.daldario.cloud.integration.bold.visitorapi.EndedReason
import com.daldario.cloud.integration.bold.visitorapi.Form
import com.daldario.cloud.integration.bold.visitorapi.Message
import com.daldario.cloud.integration.bold.visitorapi.PersonType
import com.daldario.cloud.integration.bold.visitorapi.PostChat
import com.daldario.cloud.integration.bold.visitorapi.PostChatSubmitListener
import com.daldario.cloud.integration.bold.visitorapi.PreChat
import com.daldario.cloud.integration.bold.visitorapi.UnavailableForm
import com.daldario.cloud.integration.bold.visitorapi.internal.Base64
import com.daldario.cloud.integration.bold.visitorapi.internal.RequestUtil
import com.daldario.cloud.integration.bold.visitorapi.internal.ResultListener
import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import com.daldario.cloud.integration.core.FormResults
import com.daldario.cloud.integration.core.PostchatResults
import com.daldario.cloud.integration.core.UnavailableReason
import com.daldario.cloud.integration.core.parseErrorCode
import com.daldario.cloud.integration.utils.Typer
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from Builder.build, which is also the only
 * place chatAccount is assigned.
 */
class ClearBoldChatSession private constructor(val apiKey: String, context: Context?) {

    /**
     * Shared by the ChatPinger loop and the changeLanguage jobs; destruct() cancels it, after
     * which neither can run again.
     */
    val coroutineScope: CoroutineScope = IOScope()

    /**
     * Default chat data
     */
    private var chatAccount: Account? = null
    /**
     * Set in onChatCreated and in the unavailable callback, and cleared by closeChat and by
     * start() before a new chat is created.
     */
    private var chatSession: Chat? = null

    private var brandings: MutableMap<String, String>? = null

    /**
     * Guards most transitions. ChatPinger also compares it by enum order, so where a state sits in
     * BoldChatState changes pinger behaviour.
     */
    private var chatState: BoldChatState = BoldChatState.Idle

    /**
     * The pinger loop only runs while chatPinger still refers to the same instance.
     */
    private var chatPinger: ChatPinger = ChatPinger()

    /**
     * Prefers the account owned by the live chat, and falls back to the one the Builder set.
     */
    private fun getChatAccount(): Account? = chatSession?.account ?: chatAccount
    internal fun getChatSession(): Chat? = chatSession

    private fun getBrandings(): MutableMap<String, String>? = chatSession?.brandings ?: brandings

    /**
     * Flag to indicate that the chat acceptance was already reported to the listener.
     */
    private var chatAnswered = false

    /**
     * One object stands for every listener interface, so the same reference has to be passed when
     * adding and removing listeners on the chat.
     */
    private val mCallBackListener = CallBackListeners()

    internal var sessionListener: BoldChatSessionListener? = null

    /**
     * Remembers the last typer reported, so operatorChanged fires only when a different person
     * starts typing.
     */
    private var currentTyperID: Long? = null

    /**
     * Builder.build replaces this default with its own map, which also carries "Secured" mapped to
     * null.
     */
    var sessionParams: Map<String, String?> = mutableMapOf("IncludeBrandingValues" to "true",
        "IncludeLayeredBrandingValues" to "true",
        "IncludeChatWindowSettings" to "true")

    /**
     * Produces something like "app.pkg/1.2 (1080x1920-420dpi)" for RequestUtil. A null context, or
     * any exception while reading package info, gives "Bold chat SDK" instead.
     */
    private val versionInfo: String = context?.let {
        try {
            val displayMetrics = it.resources.displayMetrics
            "${it.packageName}/${it.packageManager.getPackageInfo(it.packageName,
                PackageManager.GET_META_DATA).versionName ?: "0"} " +
                    "(${displayMetrics.widthPixels}x${displayMetrics.heightPixels}-" +
                    "${displayMetrics.densityDpi}dpi)"
        } catch (e: Exception) {
            Log.i("BOLD", "Failed to add some extra info to user agent string (non critical)", e)
            null
        }
    } ?: "Bold chat SDK"

    /**
     * True when the chat reports a connection, or when the local state is ChatActive or
     * ChatInactive, even though the connection may already be gone.
     */
    val isChatActive: Boolean
        get() = chatSession?.isConnected == true ||
                chatState == BoldChatState.ChatActive || chatState == BoldChatState.ChatInactive

    /**
     * From Created, this only starts the existing chat. Every state except ChatActive and
     * ChatInactive, and the three form states, creates a fresh chat instead.
     */
    fun start() {
        chatSession?.let {
            when (chatState) {
                BoldChatState.Created -> {
                    chatState = BoldChatState.ChatActive
                    Log.v(TAG, "start: startChat")
                    chatSession?.startChat(mCallBackListener)
                }
                // A chat that is still marked active but has ended on the server goes to the error
                // branch of endChat, which leaves the state ChatInactive, so no new chat is
                // created below.
                BoldChatState.ChatActive -> if (it.isEnded) {
                    Log.v(TAG, "start: endChat")
                    endChat(EndedReason.Unknown)
                }
                // A form is waiting on the visitor, so returning here keeps the current chat
                // rather than replacing it.
                BoldChatState.PreChat, BoldChatState.PostChat, BoldChatState.UnavailableChat -> return
                else -> {}
            }
        }
        // Example: after fatalError sets Idle, this branch runs; after the Created branch above
        // sets ChatActive, it is skipped.
        if (chatState != BoldChatState.ChatActive && chatState != BoldChatState.ChatInactive) {
            Log.v(TAG, "start: createChat")
            chatState = BoldChatState.InitialLoading
            // Clearing the chat means listeners are attached only when onChatCreated stores the
            // new chat.
            chatSession = null
            getChatAccount()?.createChat(mCallBackListener, sessionParams)
        }
    }

    fun endChat(endedReason: EndedReason) {
        Log.d(TAG, "Got endChat request chatState = $chatState")

        // Only Operator and Visitor count as a deliberate end; Disconnected, Unknown and other
        // reasons take the error path.
        val systemNavigatedOut = (endedReason == EndedReason.Operator) || (endedReason == EndedReason.Visitor)
        chatPinger.stopRunning()
        when {
            systemNavigatedOut && isChatActive -> {
                chatState = BoldChatState.ChatEnding

                // If no operator ever answered, the chat asks for the answer-timeout unavailable
                // form instead of finishing.
                if (chatSession?.answered == null) {
                    chatSession?.getUnavailableForm(UnavailableReason.answerTimeout, mCallBackListener)
                } else {
                    Log.d(TAG, "finishing chat session")
                    chatSession?.finishChat(endedReason, mCallBackListener)
                }
            }
            // For example, Disconnected from the pinger while ChatActive gives ChatInactive plus
            // chatSessionEnded. Every other combination only stops the pinger.
            !systemNavigatedOut && chatState == BoldChatState.ChatActive -> {
                // Chat was ended by system (error)
                Log.d(TAG, "chat was ended by system (error)")
                inactivateChat("chat was ended by system (error)")
                sessionListener?.chatSessionEnded(endedReason)
            }
        }
    }

    private fun inactivateChat(reason: String) {
        Log.i(TAG, "Chat got Inactive due to: $reason")
        chatState = BoldChatState.ChatInactive
    }

    /**
     * Leaves chatState alone; each caller sets the state it needs before or after this call.
     */
    fun closeChat() {
        chatPinger.stopRunning()
        chatSession = null
        chatAnswered = false
    }

    /**
     * Listeners attach only when both a listener and a chat exist. onChatCreated calls this again
     * so that a listener set earlier in build gets attached.
     */
    fun setListener(boldSessionListener: BoldChatSessionListener?) {
        sessionListener = boldSessionListener
        initChatSessionListeners()
    }

    private fun initChatSessionListeners() {
        if(sessionListener != null && chatSession != null) {
            chatSession?.addChatListener(mCallBackListener)
            chatSession?.addTyperListener(mCallBackListener)
            chatSession?.addMessageListener(mCallBackListener)
            chatSession?.addQueueListener(mCallBackListener)
        }
    }

    fun removeListener() {
        sessionListener = null
        chatSession?.let {
            it.removeChatListener(mCallBackListener)
            it.removeTyperListener(mCallBackListener)
            it.removeMessageListener(mCallBackListener)
            it.removeQueueListener(mCallBackListener)
        }
    }

    /**
     * Returns 0 when there is no chat; otherwise it returns whatever id the chat gives.
     */
    fun sendMessage(message : String): Long {
        return chatSession?.sendMessage(message)?:0
    }

    fun updateUserTypingIndication(isTyping: Boolean) {
        chatSession?.setVisitorTyping(isTyping)
    }

    /**
     * Runs on coroutineScope. The result handler first pushes the chat's current configuration to
     * the listener and then calls the caller's callback. The change block receives the new and
     * current languages and asks the chat to switch, with the same listener passed as both of its
     * last arguments.
     */
    fun changeLanguage(language: String, formData: FormData?, callback: ((LanguageChangeResult) -> Unit)?)
    {
        coroutineScope.launch {
            LanguageChangeResultListener(formData) {
                getChatSession()?.let { chat ->
                    //Notifies the client of the language change and the updated settings
                    chat.configuration?.let {
                        sessionListener?.onSettingsUpdated(it)
                    }
                }
                callback?.invoke(it)
            }.change(language, getChatSession()?.language) {
                //Requests the chat to change its language
                getChatSession()?.changeLanguage(language, it, it)
            }
        }
    }

    /**
     * The order matters: report the error, let endChat signal an end if the chat was ChatActive,
     * then force Idle and drop the chat so the next start() creates a new one. NETWORK_ERROR maps
     * to Disconnected.
     */
    private fun fatalError(code: Int, error: String) {
        sessionListener?.chatSessionError(code, error)
        endChat(if (code == NETWORK_ERROR) EndedReason.Disconnected else EndedReason.Unknown)
        chatState = BoldChatState.Idle
        closeChat()
    }


    /**
     * Dispatches on the runtime type of the form. Other Form subtypes are ignored, and an
     * EmailForm with no email value, or an empty one, sends nothing.
     */
    fun submitForm(form: Form) {
        if (form is PreChat) {
            chatSession?.submitPreChat(form, mCallBackListener)
        } else if (form is PostChat) {
            chatSession?.submitPostChat(form, mCallBackListener)
        }
        else if (form is UnavailableForm) {
            chatSession?.submitUnavailableEmail(form, mCallBackListener)
        }
        else if (form is EmailForm) {
            form.getFormField(EMAIL_FIELD)?.value?.let { email ->
                if  (email.isNotEmpty()) {
                    // Errors are reported with the email as a third argument, so the listener can
                    // tell them apart from chat errors.
                    chatSession?.emailChatHistory(email, object : ResultListener {
                        override fun success(result: JSONObject?) {
                            Log.d(TAG, "Email for chat transcript request was saved.")
                        }

                        override fun failure(errorCode: Int, errorMesssage: String?, result: JSONObject?) {
                            Log.e(TAG, "Failed to save Email for chat transcript request: $errorMesssage")
                            sessionListener?.chatSessionError(errorCode, errorMesssage, email)
                        }

                        override fun failure(ex: IOException?) {
                            Log.e(TAG, "Failed to send Email for chat transcript request: " +
                                    "[${ex?.javaClass?.name ?: "IOException"}]")
                            sessionListener?.chatSessionError(NETWORK_ERROR,
                                "Failed to save email for chat transcript", email)
                        }
                    })
                }
            }
        }
    }

    /**
     * Example: for a map of {"k": ""} with a null fallback, the value is empty, so the result is
     * "k".
     */
    fun getBranding(brandingKey: String, fallback: String?, brandings: Map<String, String>?): String {
        // Get the value of a key from the brandings, or the fallback (or the key itself) when missing or empty.
        return if (brandings != null && brandings.containsKey(brandingKey)) {
            brandings[brandingKey].let { if (it.isNullOrEmpty()) fallback ?: brandingKey else it }
        } else {
            fallback ?: brandingKey
        }
    }

    /**
     * Defined as an inner class so its callbacks can change the session's state and reach
     * sessionListener directly.
     */
    private inner class CallBackListeners : CreateChatListener, ChatStartListener, ChatFinishedListener,
        ChatTyperListener, ChatListener, ChatMessageListener, ChatQueueListener, PostChatSubmitListener, ChatUnavailableFormListener {

        /**
         * The chat is stored before setListener, so that call can attach the listeners to it. The
         * pinger then starts on this chat.
         */
        override fun onChatCreated(preChat: PreChat?, chat: Chat) {
            chatSession = chat
            chatState = BoldChatState.Created
            setListener(sessionListener)
            sessionListener?.onSettingsUpdated(chat.configuration)
            sessionListener?.chatSessionCreated(preChat, chat)
            chatPinger.start(chat)
            // A visitorID of 0 means none is known yet. A nonzero value that differs from the
            // chat's is only logged, then overwritten.
            if (getChatAccount()?.visitorID != 0L && getChatAccount()?.visitorID != chat.visitorID) {
                Log.w(TAG, "onChatCreated: something may be wrong, chat reference was changed")
            }
            getChatAccount()?.visitorID = chat.visitorID
            // 2 = no line wrapping in the encoded output
            val encodedChatID = Base64.encodeToString(chat.chatID.toString().toByteArray(
                CharsetsCompat_UTF_8
            ), 2)
            val encodedVisitorID = Base64.encodeToString(chat.visitorID.toString().toByteArray(
                CharsetsCompat_UTF_8
            ), 2)

            Log.i(TAG, "onChatCreated: Passing visitor info update for: \n" +
                    "                        chatID = $encodedChatID, " +
                    "\n                        visitorID = $encodedVisitorID")
            sessionListener?.visitorInfoUpdated(chat.chatID, chat.visitorID)
        }

        /**
         * When this comes from start(), chatSession was just cleared, so the brandings are null
         * and the original message is kept.
         */
        override fun onChatCreateFailed(failType: Int, message: String) {
            var errorMessage = message
            if (failType == NETWORK_ERROR) {
                errorMessage = getBranding((BRANDING_API_NETWORK_FAILED), errorMessage, getChatSession()?.brandings)
            }
            fatalError(failType, errorMessage)
        }

        override fun onChatStarted() {
            chatState = BoldChatState.ChatActive
            sessionListener?.chatSessionStarted()
        }

        /**
         * Setting the state to inactive first makes endChat inside fatalError take neither branch,
         * so chatSessionEnded is not sent in addition to the error.
         */
        override fun onChatStartFailed(failType: Int, message: String) {
            inactivateChat("chat start failed")
            fatalError(failType, message)
        }

        /**
         * Stores the chat before delegating, so later form submission has a chat to use.
         */
        override fun onChatUnavailable(unavailableReason: UnavailableReason, unavailableForm: UnavailableForm?, chat: Chat, brandings: MutableMap<String,String>) {
            chatSession = chat
            onChatUnavailable(unavailableReason, unavailableForm, chat)
        }

        /**
         * A form with no fields is passed on as null.
         */
        override fun onChatUnavailable(reason: UnavailableReason, unavailabilityForm: UnavailableForm?, chat: Chat) {
            if (unavailabilityForm?.formFields.isNullOrEmpty()) {
                sessionListener?.chatSessionUnavailable(reason, null, chat)
            } else {
                sessionListener?.chatSessionUnavailable(reason, unavailabilityForm, chat)
            }
        }

        override fun onChatFatalError(failType: Int, message: String) {
            fatalError(failType, message)
        }

        /**
         * An ended chat is closed only while ChatActive. When the chat is first answered it fires
         * chatAccepted once, guarded by chatAnswered; later updates only re-send the operator's
         * typing state.
         */
        override fun onChatUpdated(chat: Chat) {
            Log.v(TAG, "chatState = $chatState")
            when {
                chat.isEnded -> {
                    if (chatState == BoldChatState.ChatActive) {
                        endChat(chat.endedReason)
                    }
                }
                chatState == BoldChatState.ChatActive && chat.answered != null -> {
                    val operator = chat.typers.values.find { it.personType == PersonType.Operator }

                    if (chatAnswered == false) {
                        chatAnswered = true
                        // If no operator typer has been seen yet, a bare Operator Typer stands in
                        // for one.
                        sessionListener?.chatAccepted(chat.answered.time, operator ?: Typer(PersonType.Operator))
                        if (operator != null)
                            sessionListener?.operatorChanged(operator)
                    } else {
                        if (operator != null)
                            onOperatorTypingChanged(operator.isTyping, null)
                    }
                }
                else -> {}
            }
        }


        override fun onSettingsUpdated(chatSettings: BoldChatSettings) {

            sessionListener?.onSettingsUpdated(chatSettings)
        }

        /**
         * Typers are handled only once the chat has been answered. Example: if operator 7 types
         * twice, the first call passes the typer, so operatorChanged fires; the second passes
         * null, so only operatorTyping fires. Non-operator typers still update currentTyperID.
         */
        override fun onTyperUpdated(typer: Typer) {
            getChatSession()?.let { chat ->
                if (chat.answered != null) {
                    val operator = if (currentTyperID == null || currentTyperID != typer.personID) {
                        if (chatState != BoldChatState.ChatEnding) {
                            currentTyperID = typer.personID
                            typer
                        } else{
                            null
                        }
                    } else {
                        null
                    }

                    if (typer.personType == PersonType.Operator) {
                        onOperatorTypingChanged(typer.isTyping, operator)
                    }
                }
            }
        }

        private fun onOperatorTypingChanged(isTyping: Boolean, operator: Typer? = null) {
            sessionListener?.let {
                it.operatorTyping(isTyping)
                operator?.let { op ->
                    it.operatorChanged(op)
                }
            }
        }

        /**
         * The reason is read before closeChat clears the chat. When a postChat is present, the
         * chat is kept so the form can be submitted; the listener is notified in both cases.
         */
        override fun onChatFinished(chat: Chat, postChat: PostChat?) {
            val endedReason = getChatSession()?.endedReason ?: EndedReason.Unknown
            if (postChat == null) {
                // A finish event for an older chat does not close the current chat.
                if (chat === getChatSession()) {
                    chatState = BoldChatState.Finished
                    closeChat()
                } else {
                    // Ignoring event because chat context was changed
                    Log.d("BOLD", "Chat context changed, onChatFinished context no longer valid.")
                }
            }
            sessionListener?.chatSessionEnded(endedReason, postChat, chat)
        }

        /**
         * Messages from any other person type are not forwarded.
         */
        override fun onMessageAdded(message: Message) {
            if (message.personType == PersonType.Operator) {
                sessionListener?.messageArrived(message.messageID, message.text, message.name, message.created)
            }
            if (message.personType == PersonType.Visitor) {
                sessionListener?.messageReceived(message.messageID, message.text, message.name, message.created)
            }
        }

        override fun onAutoMessage(text: String) {
            // Automatic messages have no id of their own, so the synced current time is used as
            // one.
            sessionListener?.messageArrived(SystemUtil.syncedCurrentTimeMillis(), text, PersonType.System.toString(), Date(System.currentTimeMillis()))
        }

        override fun onUpdateQueue(position: Int, unavailableFormEnabled: Boolean) {
            Log.d(TAG, "OnUpdateQueue: position in queue = $position")
            sessionListener?.queuePositionUpdate(position, unavailableFormEnabled)
        }

        /**
         * A form whose only field is the email is reported as a transcript-only form.
         */
        override fun onPostChatSubmitted(postChatForm: Form) {
            chatState = BoldChatState.Finished
            sessionListener?.let {
                val results = PostchatResults()

                postChatForm.getFormField(EMAIL_FIELD)?.value?.let { email -> // Extract transcript E-mail info
                    if (email.isNotEmpty())
                        results.transcriptEmail = email
                }
                results.transcriptForm = postChatForm.formFields.size == 1
                it.formSubmissionResult(results)
            }
            closeChat()
        }

        /**
         * The chat is closed before the failure is reported.
         */
        override fun onPostChatSubmitFailed(postChatForm: Form, errorCode: Int, message: String) {
            chatState = BoldChatState.Finished
            closeChat()
            sessionListener?.formSubmissionResult(PostchatResults(NRError(FORM_SUBMISSION_FORM,
                parseErrorCode(errorCode), message)))
        }

        override fun onPreliminaryMessageAdded(message: Message) {
        }

        /**
         * The unavailable event is still delivered, with a null form, so the UI can end the chat.
         */
        override fun onChatUnavailableFailed(reason: UnavailableReason, errorCode: Int, message: String?) {
            Log.e(TAG, "onChatUnavailableFailed: failed to receive unavailability form due to \n" +
                    "$message\nPassing unavailability event with message")
            sessionListener?.chatSessionUnavailable(reason, null, getChatSession())
        }

        /**
         * A null errorCode means success, so the result carries no NRError.
         */
        override fun onUnavailableSubmissionResult(errorCode : Int?, message : String?) {
            chatState = BoldChatState.Finished

            sessionListener?.let {
                val nrError = errorCode?.let { NRError(FORM_SUBMISSION_FORM, parseErrorCode(errorCode), message) }
                it.formSubmissionResult(FormResults("UnavailabilityForm", nrError))
            }

            closeChat()
        }
    }

    /**
     * Keeps a chat alive with periodic pings and detects the answer timeout and the heartbeat
     * timeout.
     */
    inner class ChatPinger {
        private var mRunning = true
        private var mLastPing: Long = 0

        private var pingJob: Job? = null

        /**
         * mRunning is reset and a new job is launched; a job already running is not cancelled
         * here.
         */
        fun start(chat: Chat) {
            mRunning = true
            pingJob = coroutineScope.launch {
                pingChat(chat)
            }
        }

        fun stopRunning() {
            mRunning = false
            pingJob?.cancel()
        }

        /**
         * The loop ends when stopped, when chatPinger is replaced, or when chatState is ordered
         * after ChatActive.
         */
        private suspend fun pingChat(chat: Chat) {
            // While Chat pinger is running it keeps chat alive, once timed out the chat will be disconnected
            while (mRunning && chatPinger == this) {
                if (chatState > BoldChatState.ChatActive) {
                    break // Only ping while the chat is active
                }
                val currentTime = System.currentTimeMillis()
                // Example: with answerTimeout 60 and a chat started at time t, once the clock
                // passes t+60000 ms the pinger stops, the chat goes inactive and the unavailable
                // form is requested.
                if (chatState == BoldChatState.ChatActive &&
                        chat.answerTimeout > 0 && chat.started != null &&
                        chat.answered == null &&
                        currentTime > chat.started.time + chat.answerTimeout * 1000L) {
                    stopRunning()
                    inactivateChat("answer timeout")
                    chat.getUnavailableForm(UnavailableReason.answerTimeout, mCallBackListener)
                }
                // Applies only to an answered chat that has not ended; endChat with Disconnected
                // goes to the error branch.
                if (chat.started != null && chat.answered != null && chat.ended == null &&
                        chat.isTimedOut) { //Chat is timed out
                    Log.e("heartbeat", "chat had timedout, no heartbeat. Disconnecting...")
                    endChat(EndedReason.Disconnected)
                    stopRunning()
                }
                val delay = getDelay(chat)
                // Example, unanswered chat: the wait is 5000 ms, and mLastPing starts at 0, so the
                // first pass pings. After a ping at T, the next one comes at T+25000, when
                // T+30000-(T+25000)=5000≤5000. Once answered, the wait is 30000 ms and every pass
                // pings.
                if (mRunning && mLastPing + HEART_BEAT_DELAY - currentTime <= delay) { // Ping the chat when the heartbeat interval is due
                    Log.v("BOLD", "${Thread.currentThread()!!.name}: Pinging Chat")
                    mLastPing = currentTime
                    chat.pingChat(false, null)
                }
                delay(delay)
            }
            Log.d("BOLD", "Chat pinger stopped")
        }

        /**
         * Unanswered chats are polled more often, every 5 s instead of 30 s, so the answer timeout
         * is caught sooner.
         */
        private fun getDelay(chat: Chat): Long {
             return if (chat.answered != null) HEART_BEAT_DELAY else PING_DELAY
        }
    }

    /**
     * Builds the request from the context and calls the callback at once, on the calling thread.
     */
    fun userTranscriptRequest(context: Context?, callback: (UserTranscriptRequest) -> Unit) {
        callback(UserTranscriptRequest(EmailData(context)))
    }

    /**
     * Free the SDK(chat Session) references
     */
    fun destruct() {
        // Listeners are removed first, so closing sends no events. Cancelling the scope last stops
        // the pinger and any pending language change, and leaves the session unusable.
        removeListener()
        closeChat()
        getBrandings()?.clear()
        coroutineScope.cancel("destructed")
    }

    /**
     * Builder Class
     */
    class Builder(private val apiKey: String) {

        /**
         * Only "language" (as a String) and "department" (as a Long) are read from this map in
         * build.
         */
        var extraData: Map<String, Any?>? = null
        var serverSet: String? = null
        var sessionListener: BoldChatSessionListener? = null
        private var boldSession: ClearBoldChatSession? = null
        /**
         * 0 means no known visitor; onChatCreated then takes the chat's visitorID.
         */
        var visitorId: Long = 0L
        var skipPreChat: Boolean = false

        @SuppressLint("SetJavaScriptEnabled")
        fun build(context: Context?): ClearBoldChatSession {
            boldSession = ClearBoldChatSession(apiKey, context)
            // The key check runs after construction, so versionInfo has already been computed even
            // when building fails.
            if (boldSession?.apiKey.isNullOrEmpty()) {
                throw RuntimeException("No API Key configured")
            }
            RequestUtil.setAdditionalInfo(boldSession?.versionInfo ?: "")
            boldSession?.setListener(sessionListener)
            // Replaces the instance default, adding the "Secured" entry that has a null value.
            boldSession?.sessionParams = sessionParams

            val account = Account(boldSession?.apiKey)
            account.serverSet = serverSet
            account.extraData = extraData
            account.skipPreChat = skipPreChat
            (extraData?.get("language") as? String)?.let {
                account.setLanguage(it)
            }
            account.visitorID = visitorId
            // The cast succeeds only for a Long, so an Int department gives 0.
            account.departmentID = extraData?.get("department") as? Long ?: 0L

            boldSession?.chatAccount = account
            return boldSession!!
        }

        /**
         * Sent with createChat through sessionParams; the keys ask for branding values and window
         * settings to be included.
         */
        val sessionParams: MutableMap<String, String?> = mutableMapOf(
            "IncludeBrandingValues" to "true",
            "IncludeChatWindowSettings" to "true",
            "IncludeLayeredBrandingValues" to "true",
            "Secured" to null
        )
    }

    companion object {
        private const val TAG = "ClearBoldChatSession"
        private const val EMAIL_FIELD = "email"
        private const val BRANDING_API_NETWORK_FAILED = "api#generic#network_failed"
        private const val FORM_SUBMISSION_FORM = "form_submission_error"
        /**
         * The failure code checked for network failures: it selects Disconnected in fatalError and
         * the branding lookup in onChatCreateFailed.
         */
        private const val NETWORK_ERROR = -100
        /**
         * Both delays are in milliseconds and are used by ChatPinger: the interval between
         * heartbeat pings, and the shorter poll while a chat is unanswered.
         */
        private const val HEART_BEAT_DELAY = 30000L
        private const val PING_DELAY = 5000L
    }

}
