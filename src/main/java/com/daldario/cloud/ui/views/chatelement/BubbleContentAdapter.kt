package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.text.Spanned

import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.views.adapters.BubbleContentUIAdapter
import com.daldario.cloud.ui.views.adapters.ViewContainer

/**
 * Most methods have empty defaults, so an implementation that skips them silently ignores text,
 * status, time and descriptions; only hideText and showAttachmentView must be implemented.
 */
@Deprecated("")
interface BubbleContentAdapter : BubbleContentUIAdapter, ViewContainer {
    /**
     * Hides attachment view or text view based on message content
     */
    fun hideText()
    /**
     * Renders message with replacing special NEW_LINE string with real new lines
     * @param text message to render
     * @param onLinkPress callback that will be called on link click if there is any link in message
     */
    fun setText(text: Spanned, onLinkPress: ((url:String)->Unit)? = null) {}
    /**
     * Provides [DownloadableFile] and triggers attachment view elements updates
     * use [AttachmentAdapter.updateAttachment] as well. It will be called.
     * @param attachment media, image or file attachment to show on screen.
     * @return [AttachmentAdapter] implementation for controlling attachment view directly
     */
    fun showAttachmentView(attachment: DownloadableFile): AttachmentAdapter
    /**
     * Allows to hide all attachment content without need to use
     * [AttachmentAdapter.updateAttachment]
     */
    fun hideAttachmentView() {}
    /**
     * It allows to update message status view component with message status icons
     * @param status icon that could be displayed as status. @see [MessageSentStatus]
     * @param statusText text alternative to icon, for accessibility purposes
     */
    fun setStatus(status: Int, statusText:String? = null) {}
    /**
     * Sets time when message was sent
     * @param time Unix time as milliseconds in [Long]
     */
    fun setTime(time: Long) {}
    /**
     * It allows to update chat message cell content description with
     * describing sender, sending time and other message parameters
     * @param data data model of chat message
     * @param message message text
     * @param status message status
     * @param branding texts replacing constants in case provider branding needs them
     */
    fun setBubbleContentDescription(
        data: ContentChatElement,
        message: String?,
        status: String?,
        branding: Map<TranslationsKeys, String>?
    ) {}
    /**
     * The UI context always comes from the view container, so it stays tied to the view's
     * lifecycle rather than the application.
     */
    override val uiContext: Context
        get() = viewContext
}
