/*
 * Turns the autocomplete input into a chat composer with a pluggable send component, a file
 * preview card and upload buttons, and reports typing start, source change and end to
 * inputListener. update(data) is the main entry: it wires autocomplete, hints, the send component,
 * a LiveData observer for the file preview, upload flags and typing monitoring. Text changes set
 * textExists, and LiveData emissions set fileState. Both feed updateSendButton, which picks Send
 * or None and applies it through applyState to the send component and the input. clear undoes this
 * wiring: it ends input, removes the observer, drops listeners and unregisters the notifier.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.core.utils.endsWithNewLine
import com.daldario.cloud.core.utils.hideKeyboard
import com.daldario.cloud.core.utils.runMain
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.integration.bot.models.InputMethod
import com.daldario.cloud.integration.messenger.attachment.UploadStatus
import com.daldario.cloud.integration.messenger.attachment.UploadableFile
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.components.InputCmpState
import com.daldario.cloud.ui.components.InputControllersHandler
import com.daldario.cloud.ui.components.SendUIConfig
import com.daldario.cloud.ui.databinding.ChatAutocompleteViewBinding
import com.daldario.cloud.ui.structure.configuration.FilePreviewCardUIProvider
import com.daldario.cloud.ui.structure.configuration.SendCmpUIProvider
import com.daldario.cloud.ui.utils.toLocalizedSpannable
import com.daldario.cloud.ui.views.attachment.FilePreviewCardViewProvider
import java.util.Locale
import kotlin.properties.Delegates

private const val TAG = "autocomplete"

class ChatAutocompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutocompleteView(context, attrs, defStyleAttr), ChatInputViewProvider {

    companion object {
        /**
         * Milliseconds after the last non-blank text change before typingStoppedRunnable calls
         * onInputEnd.
         */
        const val TypingTimeout = 3000L
    }

    /**
     * Inflated into the parent's inputViews container, which exists because the superclass init
     * has already run.
     */
    var chatViewBinding: ChatAutocompleteViewBinding =
        ChatAutocompleteViewBinding.inflate(LayoutInflater.from(context), binding.inputViews)

    private var activeComponentLanguage: Locale? = null
    private var attachButtonContentDescription: String? = null
    private var attachMediaButtonContentDescription: String? = null
    /**
     * True between the inputStarted report and the next inputEnded report.
     */
    private var inputStarted: Boolean = false
    private var sendButtonContentDescription: String? = null
    private var typingStoppedRunnable: Runnable? = null
    private var removeFilePreviewObserver: (() -> Unit)? = null

    override var inputListener: InputViewListener? = null
        set(value) {
            field = value
            binding.inputView.errorListener = listener
        }

    override var listener: AutocompleteListener? = null
        set(value) {
            field = value
            binding.inputView.errorListener = listener
        }

    override var onSend: ((CharSequence) -> Unit)? = null

    override var sendCmpFactory: SendCmpUIProvider.SendCmpUIProviderFactory? = null

    override var filePreviewCardCmpFactory: FilePreviewCardUIProvider.FilePreviewCardUIProviderFactory? = null

    override var noticeDispatcher: DispatchContinuation? = null

    private var textExists: Boolean = false
        set(value) {
            // Updates only on an actual change, so repeated keystrokes do not reapply the send
            // state.
            if (field != value) {
                field = value
                updateSendButton()
            }
        }

    /**
     * Last state applied locally; applyState compares against it to skip redundant input updates.
     */
    private var state: InputCmpState = InputCmpState.None

    // Swaps the send component view inside its container whenever a different handler is set
    private var sendView: InputControllersHandler? by Delegates.vetoable<InputControllersHandler?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let {
                it.clear()
                chatViewBinding.sendViewContainer.removeView(it.view)
            }
            newValue?.let {
                chatViewBinding.sendViewContainer.addView(it.view)
            }
            // Returning false for an equal value means assigning the same handler again clears
            // nothing.
            true
        } else {
            false
        }
    }

    private var fileState: UploadStatus = UploadStatus.NONE
        set(value) {
            if (field != value) {
                field = value
                updateSendButton()
            }
        }

    // Swaps the file preview card at the top of the input container whenever a different card is set
    private var filePreviewCard: FilePreviewCardViewProvider? by Delegates.vetoable<FilePreviewCardViewProvider?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.let {
                it.clear()
                binding.inputContainer.removeView(it.view)
            }
            newValue?.let {
                // Index 0 places the card above the other children of the input container.
                binding.inputContainer.addView(it.view, 0)
            }
            true
        } else {
            false
        }
    }

    override val vContext: Context = context

    /**
     * Defaults to a ChatInputUIConfig. Other config types make chatUIConfig null, so the
     * chat-specific icon and send settings are skipped.
     */
    override var uiConfig: AutocompleteViewUIConfig = ChatInputUIConfig(context)
        set(value) {
            field = value
            updateUI()
        }

    override var isFileUploadEnabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // When the config hides the icon, the flag still changes but the view is left as it
            // is. A null chatUIConfig does not count as hidden and continues with a null icon.
            if (chatUIConfig?.showFileUploadIcon == false) return@observable
            updateUploadView(newValue, binding.inputFileUploadView, chatUIConfig?.fileUploadIcon)
        }
    }

    override var isMediaUploadEnabled: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (chatUIConfig?.showMediaUploadIcon == false) return@observable
            updateUploadView(newValue, binding.inputMediaUploadView, chatUIConfig?.mediaUploadIcon)
        }
    }

    private val notifiable = object : Notifiable {
        override fun notifications(): ArrayList<String> {
            return arrayListOf("chat_interruption", "on_chat_end", "upload_failed")
        }

        // Only chat interruption and chat end pause input, and runMain moves that onto the main
        // thread.
        override fun onNotify(notification: Notification, dispatcher: DispatchContinuation) {
            notification.notification
            runMain {
                when (notification.notification) {
                    "chat_interruption", "on_chat_end" -> pause()
                }
            }
        }
    }

    private var hint: CharSequence
        get() = binding.inputView.hint ?: ""
        set(value) {
            // Only the first hint sticks; applyState writes binding.inputView.hint directly and so
            // bypasses this check.
            if (binding.inputView.hint == null) {
                binding.inputView.hint = value
            }
        }

    private val chatUIConfig: ChatInputUIConfig?
        get() = uiConfig as? ChatInputUIConfig

    init {
        setClickable(false)
        setInputViewListeners()
        setSaveEnabled(true)
    }

    /**
     * Input end is reported before inputListener is nulled, so the listener still gets inputEnded.
     * The file observer is removed before the view forgets it.
     */
    override fun clear() {
        sendView?.clear()
        onInputEnd()
        removeFilePreviewObserver?.invoke()
        removeFilePreviewObserver = null
        inputListener = null
        listener = null
        super<AutocompleteView>.clear()
        noticeDispatcher?.unregister(notifiable)
        noticeDispatcher = null
    }

    /**
     * Builds the send component at most once. If the factory is absent or returns null, sendView
     * stays null and the next update tries again. Runs after update has stored the content
     * descriptions and language, so the copied config sees them.
     */
    private fun initSendView() {
        if (sendView == null) {
            val handler = sendCmpFactory?.create(context)
            if (handler != null) {
                val sendCmpConfig = chatUIConfig?.sendCmpUIConfig
                if (sendCmpConfig != null) {
                    val sendUIConfig = SendUIConfig(context)
                    sendUIConfig.sendImage = sendCmpConfig.sendImage
                    sendUIConfig.sendText = sendCmpConfig.sendText
                    sendUIConfig.textStyle = sendCmpConfig.textStyle
                    sendUIConfig.altHint = sendCmpConfig.altHint
                    sendUIConfig.sendContentDescription =
                        sendButtonContentDescription ?: sendCmpConfig.sendContentDescription
                    sendUIConfig.activeConfigLanguage = activeComponentLanguage
                    handler.setUIConfig(sendUIConfig)
                }
                handler.onStateChange = { newState ->
                    val send = if (newState == InputCmpState.Idle && !inputContent().isBlank()) {
                        InputCmpState.Send
                    } else {
                        newState
                    }
                    applyState(send)
                    send
                }
                handler.setSendClickListener(View.OnClickListener { sendMessage() })
                handler.noticeDispatcher = noticeDispatcher
            }
            sendView = handler
        }
    }

    override fun enable(enable: Boolean) {
        visibility(enable)
    }

    private fun onInputStart(source: InputMethod) {
        // The first call reports inputStarted; later calls report inputSourceChanged until
        // onInputEnd resets the flag.
        if (!inputStarted) {
            source.toString()
            inputListener?.inputStarted(source)
            inputStarted = true
            return
        }
        inputListener?.inputSourceChanged(source)
    }

    private fun onInputEnd() {
        // Cancels a pending typing timeout so it cannot report the end a second time.
        typingStoppedRunnable?.let { runnable ->
            handler?.removeCallbacks(runnable)
        }
        if (inputStarted) {
            inputListener?.inputEnded()
            inputStarted = false
        }
    }

    private fun sendMessage() {
        // Content is reported before it is cleared. Clearing then triggers handleBlankInput
        // through the text watcher, and its onInputEnd does nothing because input has already
        // ended.
        inputListener?.sendTriggered(inputContent())
        onInputEnd()
        clearText()
        binding.inputView.requestFocus()
    }

    private fun inputContent(): String {
        return binding.inputView.text.toString()
    }

    private fun handleStateOnInput() {
        textExists = true
        onInputStart(InputMethod.ManuallyTyped)
        val typingStopped = typingStoppedRunnable
        if (typingStopped != null) {
            Log.v("autocomplete", "setting typing timeout")
            // Each non-blank change restarts the timer. Typing "a", then "b" 1 s later, reports
            // inputEnded about 3 s after "b". View.getHandler is null while detached, and then no
            // timeout is scheduled.
            handler?.let {
                it.removeCallbacks(typingStopped)
                it.postDelayed(typingStopped, TypingTimeout)
            }
        }
    }

    private fun handleBlankInput(inputValue: String) {
        textExists = false
        onInputEnd()
        // Blank text that ends in a newline is wiped, so a line break alone leaves an empty field.
        if (endsWithNewLine(inputValue)) {
            clearText()
        }
    }

    private fun handleTextChange(inputValue: String) {
        if (inputValue.isBlank()) {
            handleBlankInput(inputValue)
        } else {
            handleStateOnInput()
        }
    }

    private fun handleEditorActions(actionId: Int): Boolean {
        // 4 is the IME "send" action
        if (actionId != 4) {
            return false
        }
        sendMessage()
        hideKeyboard(context, this)
        // Returning true consumes the send action; other actions return false and keep their
        // default handling.
        return true
    }

    private fun setInputViewListeners() {
        // Consumes long presses so the field's default long-press handling does not run.
        binding.inputView.setOnLongClickListener { true }
        binding.inputView.requestFocus()
        binding.inputView.setOnEditorActionListener { _, actionId, _ ->
            handleEditorActions(actionId)
        }
        binding.inputView.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                handleTextChange(s.toString())
            }
        })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.inputView.isEnabled = enabled
        // The enabled state also picks the send state: enabled with text gives Send, anything else
        // gives None.
        applyPassiveState(enabled)
    }

    private fun applyPassiveState(active: Boolean) {
        applyState(if (active && text.length > 0) InputCmpState.Send else InputCmpState.None)
    }

    private fun applyState(state: InputCmpState, lockChange: Boolean = false) {
        // The send component receives every state, even a repeated one. The input is updated only
        // on a change or when lockChange is set.
        sendView?.applyState(state, lockChange)
        if (this.state == state && !lockChange) {
            return
        }
        this.state = state
        autocompleteEnabled = state.autocompleteEnabled
        binding.inputView.isEnabled = InputCmpState.isPassiveState(state)
        binding.inputView.imeOptions = state.imeOptions
        binding.inputView.hint = state.inputHint
    }

    private fun clearText() {
        // Skipped when already empty, so no extra text-watcher pass or caret post happens.
        if (text.length > 0) {
            setText("")
        }
    }

    override val notifier: Notifiable?
        get() = notifiable

    override val view: View?
        get() = this

    override var visibleRect: Rect
        get() = Rect()
        set(_) {}

    override fun updateUI() {
        // Chat icons and send config are applied first; super.updateUI then handles background,
        // padding and margin and pushes the config into the child views.
        chatUIConfig?.let {
            binding.inputFileUploadView.setImageDrawable(it.fileUploadIcon)
            binding.inputMediaUploadView.setImageDrawable(it.mediaUploadIcon)
            sendView?.setUIConfig(it.sendCmpUIConfig)
        }
        super.updateUI()
    }

    private fun updateUploadView(enabled: Boolean, uploadView: ImageView, icon: Drawable?) {
        uploadView.visibility(enabled)
        uploadView.setImageDrawable(icon)
        val id = uploadView.id
        // The content description is chosen by matching the view id against the two upload buttons
        // and localized with activeComponentLanguage.
        if (id == binding.inputMediaUploadView.id) {
            uploadView.contentDescription =
                attachMediaButtonContentDescription.toLocalizedSpannable(activeComponentLanguage)
        } else if (id == binding.inputFileUploadView.id) {
            uploadView.contentDescription =
                attachButtonContentDescription.toLocalizedSpannable(activeComponentLanguage)
        }
        if (enabled) {
            // A click listener is attached only if none is set; disabling the button removes it.
            if (!uploadView.hasOnClickListeners()) {
                uploadView.setOnClickListener {
                    inputListener?.uploadTriggered()
                }
            }
            return
        }
        uploadView.setOnClickListener(null)
    }

    private fun updateSendButton() {
        // Send is on when an upload succeeded, or when text exists and no file is attached (NONE).
        // Text with any other file status gives None.
        enableSend(fileState == UploadStatus.SUCCESS || textExists && fileState == UploadStatus.NONE)
    }

    private fun enableSend(enable: Boolean) {
        // While disabled, this does nothing, so the None state set by setEnabled(false) is not
        // overwritten.
        if (!isEnabled) {
            return
        }
        applyState(if (enable) InputCmpState.Send else InputCmpState.None)
    }

    private fun addFilePreviewCard(fileData: UploadableFile) {
        // Each emission builds a new card, and the vetoable swap clears and removes the previous
        // one. Dismissing reports the cancel and resets the file's status to NONE.
        val card = filePreviewCardCmpFactory?.create(context)
        card?.update(fileData)
        filePreviewCard = card
        filePreviewCard?.setOnDismissAction {
            inputListener?.uploadCanceled()
            fileData.status = UploadStatus.NONE
        }
    }

    private fun updateInputStates(data: ChatInputData) {
        val idleHint = data.inputHints.idleHint?.takeIf { !it.isBlank() }
            ?: context.resources.getString(R.string.type_message_here)
        hint = idleHint
        // The hint setter keeps an existing hint, so hint.toString() can be an earlier hint rather
        // than idleHint. That value is what is stored back into data and given to the Idle and
        // None states.
        data.inputHints.idleHint = hint.toString()
        InputCmpState.Idle.update(hint.toString(), data.autocompleteEnabled)
        InputCmpState.None.update(InputCmpState.Idle.inputHint, data.autocompleteEnabled)
        InputCmpState.Send.autocompleteEnabled = data.autocompleteEnabled
    }

    override fun update(data: ChatInputData) {
        setAutocomplete(data.autocompleteProvider)
        updateInputStates(data)
        attachButtonContentDescription = data.attachButtonContentDescription
        attachMediaButtonContentDescription = data.attachMediaButtonContentDescription
        sendButtonContentDescription = data.sendButtonContentDescription
        activeComponentLanguage = data.activeComponentLanguage
        // Runs after the content descriptions and language are stored so a newly built send
        // component picks them up.
        initSendView()
        // The observer added by the previous update is removed first, and clear removes the current one.
        removeFilePreviewObserver?.invoke()
        removeFilePreviewObserver = null
        data.filePreviewCardData?.let { liveData ->
            val observer = Observer<UploadableFile?> { file ->
                file?.let {
                    fileState = it.status
                    addFilePreviewCard(it)
                } ?: run {
                    filePreviewCard = null
                    fileState = UploadStatus.NONE
                }
            }
            liveData.observeForever(observer)
            // Keeps a way to detach the forever-observer, because observeForever is not tied to
            // any lifecycle.
            removeFilePreviewObserver = { liveData.removeObserver(observer) }
        }
        isFileUploadEnabled = data.uploadFileEnabled
        isMediaUploadEnabled = data.uploadMediaEnabled
        // Also applies the passive state through setEnabled: Send if text is present, otherwise
        // None.
        setEnabled(data.inputEnabled)
        autocompleteEnabled = data.autocompleteEnabled
        data.onSend?.let { onSend = it }
        // Disabling monitoring drops the timeout runnable. Enabling it creates one only if none
        // exists, so an already scheduled runnable is not replaced.
        if (!data.typingMonitoringEnabled) {
            typingStoppedRunnable = null
        } else if (typingStoppedRunnable == null) {
            typingStoppedRunnable = Runnable { onInputEnd() }
        }
    }

    override fun isSaveEnabled(): Boolean {
        // Saved-state handling is delegated to the input view, which keeps the typed text across
        // state restores.
        return binding.inputView.isSaveEnabled
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.inputView.isSaveEnabled = enabled
    }

    override fun pause() {
        // Pauses the send component and ends the current input session, reporting inputEnded if
        // input had started.
        sendView?.pause()
        onInputEnd()
    }
}
