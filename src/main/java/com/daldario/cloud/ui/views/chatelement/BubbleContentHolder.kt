/*
 * Binds a ContentChatElement to a BubbleContentAdapter. Setting elementController applies the
 * controller's default text and timestamp styles and caches its branding map. update then
 * customizes the adapter by element type, picks the text and accessibility labels from the element
 * status, and sets the text with a link callback, the status, the content description, the first
 * attachment and the timestamp. update records the element type so that clear can undo the
 * matching provider customization before the adapter is cleared. A controller should therefore be
 * assigned before update, and clear should run before the holder is rebound.
 */
package com.daldario.cloud.ui.views.chatelement

import android.text.SpannableString
import android.text.Spanned
import android.view.View

import com.daldario.cloud.core.utils.getStringResource
import com.daldario.cloud.core.utils.toSpanned
import com.daldario.cloud.integration.core.IncomingElementEvent
import com.daldario.cloud.integration.messenger.attachment.DownloadStatus
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.structure.configuration.UiConfigurations
import com.daldario.cloud.ui.structure.elements.AttachmentElementModel
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.structure.elements.OutgoingElementModel
import com.daldario.cloud.ui.viewholder.controllers.UIElementController
import com.daldario.cloud.ui.views.adapters.ReadmoreAdapter

/**
 * Element which holds both Text and/or Attachment content.
 * Text may include Markdown markup or HTML formatting.
 * It provides an Attachment view if needed for the further UI processing.
 * Both optionally wraps everything into the 'bubble', category-dependent view.
 */
@Deprecated("Do not use this method instead of [ElementPresenter].")
open class BubbleContentHolder @JvmOverloads constructor(
    protected var contentView: BubbleContentAdapter? = null
) : ElementControlledViewHolder {
    /**
     * Styles are applied only when a controller is assigned and only to the current contentView. A
     * null controller leaves the earlier style and branding in place.
     */
    override var elementController: UIElementController? = null
        set(value) {
            field = value
            value?.let {
                setDefaultStyle(it)
                branding = it.brandingMap
            }
        }

    /**
     * Type of the last bound element. It stays null until update runs and is reset by clear, so
     * clear skips revertChanges when nothing was customized.
     */
    private var dataType: Int? = null

    /**
     * When present, its values take precedence over the string resources for the status labels
     * used in accessibility text.
     */
    private var branding: Map<TranslationsKeys, String>? = null

    /**
     * Null when the holder has no content adapter.
     */
    override val view: View?
        get() = contentView?.view

    /**
     * Prepare text content of the element to display. Override to return preprocessed text content instead
     */
    protected open fun prepareTextContent(data: ContentChatElement): Spanned = data.content.toSpanned()

    /**
     * Null data, or data that is not a ContentChatElement, leaves all state untouched. dataType is
     * recorded even when contentView is null.
     */
    override fun update(data: Any?): BubbleContentHolder {
        (data as? ContentChatElement)?.let { element ->
            dataType = element.type
            contentView?.let { content ->
                customize(element.type, content, element)

                // The triple holds the text to display, the message passed to setStatus (set only
                // for status -2), and the label used in the bubble description. For example,
                // status 1 with no delivered key in branding falls back to the
                // accessibility_status_delivered resource.
                val (textContent, accessibilityStatusMessage, accessibilityStatusMessageForBubble) = when (element.status) {
                    // sent
                    2 -> {
                        Triple(prepareTextContent(element), null, branding?.get(TranslationsKeys.sent) ?: content.viewContext.getStringResource("R.string.accessibility_status_sent")?.toString())
                    }
                    // delivered
                    1 -> {
                        Triple(prepareTextContent(element), null, branding?.get(TranslationsKeys.delivered) ?: content.viewContext.getStringResource("R.string.accessibility_status_delivered")?.toString())
                    }
                    // pending
                    -1 -> {
                        Triple(prepareTextContent(element), null, branding?.get(TranslationsKeys.pending) ?: content.viewContext.getStringResource("R.string.accessibility_status_pending")?.toString())
                    }
                    // delivery error
                    -3 -> {
                        Triple(prepareTextContent(element), null, branding?.get(TranslationsKeys.deliveryError) ?: content.viewContext.getStringResource("R.string.accessibility_status_delivery_error")?.toString())
                    }
                    // history restore error
                    -2 -> {
                        // For status -2 the element's own content is replaced by the recovery
                        // error string, or by CorruptedElementText when that resource lookup
                        // returns null.
                        Triple(
                            SpannableString(content.viewContext.getStringResource("R.string.history_element_recovery_error") ?: CorruptedElementText),
                            content.viewContext.getStringResource("R.string.broken_element_status")?.toString(),
                            branding?.get(TranslationsKeys.deliveryError) ?: content.viewContext.getStringResource("R.string.accessibility_status_delivery_error")?.toString()
                        )
                    }
                    else -> {
                        // Any other status gets the prepared text and no accessibility labels.
                        Triple(prepareTextContent(element), null, null)
                    }
                }

                // Empty or whitespace-only text hides the text view. The attachment is then laid
                // out with withText false.
                if (textContent.isBlank()) {
                    content.hideText()
                } else {
                    // elementController is read when the link is clicked, not when the text is
                    // bound. A link clicked while no controller is set is dropped.
                    content.setText(textContent) { url ->
                        elementController?.handleEvent(
                            "user_action",
                            IncomingElementEvent(
                                element.chatStatement,
                                "link_clicked",
                                url
                            )
                        )
                    }
                }

                content.setStatus(element.status, accessibilityStatusMessage)
                content.setBubbleContentDescription(element, textContent.toString(), accessibilityStatusMessageForBubble.toString(), branding)

                (element as? AttachmentElementModel)?.also {
                    (it.attachments?.firstOrNull())?.let { attachment ->
                        updateAttachmentLayout(content, element, attachment, textContent.isNotBlank())
                    } ?: content.hideAttachmentView()
                } ?: content.hideAttachmentView()

                // With TimestampDisplay enabled, the time is shown unless the timestamp is -1, and
                // the status bar is left as the style set it. When the feature is disabled, or no
                // controller is set, the status bar is turned off.
                elementController?.apply {
                    if (isEnabled(
                            "TimestampDisplay",
                            UiConfigurations.FeaturesDefaults.isEnabled("TimestampDisplay")
                        )
                    ) {
                        if (element.timestamp != -1L) content.setTime(
                            element.timestamp
                        )
                    } else {
                        content.enableStatusbar(false)
                    }
                } ?: content.enableStatusbar(false)
            }
        }
        return this
    }

    /* Attachment view management */

    private fun updateAttachmentLayout(
        adapter: BubbleContentAdapter,
        data: ContentChatElement,
        attachment: DownloadableFile,
        withText: Boolean
    ) {
        // withText tells the attachment view whether text accompanies it in the same bubble.
        val attachmentView = adapter.showAttachmentView(attachment)
        attachmentView.setFurtherContent(withText)
        attachmentView.setIncoming(data is IncomingElementModel)
        attachmentView.updateAttachment(attachment)

        // A click listener is attached only for NONE, DOWNLOADED or any ERROR status. Other
        // statuses get no listener here.
        if (attachment.status == DownloadStatus.NONE ||
            attachment.status == DownloadStatus.DOWNLOADED ||
            attachment.status is DownloadStatus.ERROR
        ) {
            attachmentView.setOnClickListener {
                // The listener removes itself before dispatching, so one binding fires at most one
                // event.
                attachmentView.removeOnClickListener() // Prevents repeated clicks
                // A DOWNLOADED attachment opens on click. NONE and ERROR request a download
                // instead.
                elementController?.handleEvent(
                    "user_action",
                    IncomingElementEvent(
                        data.chatStatement,
                        if (attachment.status == DownloadStatus.DOWNLOADED) "attachment_open" else "attachment_download",
                        attachment
                    )
                )
            }
        }
    }

    /**
     * Order matters: provider customization is reverted using the remembered type before the
     * adapter clears itself, and only then is the type forgotten.
     */
    override fun clear() {
        super.clear()
        contentView?.let { content ->
            dataType?.let { revertChanges(it, content) }
            content.clear()
        }
        dataType = null
    }

    /* Style management */
    private fun setDefaultStyle(elementController: UIElementController) {
        contentView?.setDefaultStyle(elementController.textStyleConfig, elementController.timestampStyle)
    }

    private fun customize(
        type: Int,
        adapter: BubbleContentAdapter,
        element: ContentChatElement
    ) {
        // The element is cast with as?, so a model whose class does not match its type reaches the
        // provider's customize as null.
        when (type) {
            // outgoing element types
            1, 14, 15, 16 -> {
                elementController?.elementUIProvider?.outgoingUIProvider?.customize?.invoke(
                    adapter,
                    element as? OutgoingElementModel
                )
            }
            else -> {
                elementController?.elementUIProvider?.incomingUIProvider?.customize?.invoke(
                    adapter,
                    element as? IncomingElementModel
                )
            }
        }
    }

    private fun revertChanges(
        type: Int,
        adapter: BubbleContentAdapter,
    ) {
        when (type) {
            // outgoing element types
            1, 14, 15, 16 -> {
                // Mirrors the routing in customize, so an adapter is reverted by the same provider
                // that customized it.
                elementController?.elementUIProvider?.outgoingUIProvider?.revertChanges(
                    adapter
                )
            }
            else -> {
                // For incoming elements, a ReadmoreAdapter first has its read-more changes
                // reverted, and then the incoming provider reverts its own.
                elementController?.elementUIProvider?.incomingUIProvider?.apply {
                    (adapter as? ReadmoreAdapter)?.apply {
                        readmoreUIProvider.revertChanges(this)
                    }
                    revertChanges(adapter)
                }
            }
        }
    }
}

/**
 * Fallback text for the history-restore-error state when the string resource cannot be resolved.
 */
const val CorruptedElementText = "x x\n @"
