package com.daldario.cloud.ui.views.chatelement

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.integration.messenger.attachment.FileType
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.FileAttachmentBinding
import com.daldario.cloud.ui.databinding.PreviewAttachmentBinding
import com.daldario.cloud.ui.databinding.UnifiedBubbleBottomStatusbarBinding
import com.daldario.cloud.ui.databinding.UnifiedBubbleChatTextBinding
import com.daldario.cloud.ui.databinding.UnifiedBubbleContentViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.TimestampStyle
import com.daldario.cloud.ui.structure.elements.ContentChatElement
import com.daldario.cloud.ui.utils.linkUrlAction
import com.daldario.cloud.ui.views.BottomStatusbarView
import com.daldario.cloud.ui.views.ChatTextView
import com.daldario.cloud.ui.views.StatusIconConfig
import com.daldario.cloud.ui.views.adapters.ElementContentAdapter

/**
 * A chat bubble: an avatar, and a bubble body holding an optional attachment and the text with its
 * timestamp and status. With [bottomStatusBar] the timestamp and status are (also) shown in a
 * status bar below the bubble.
 */
@Deprecated("")
open class BubbleContentView @JvmOverloads constructor(
    context: Context,
    private val bottomStatusBar: Boolean = true,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BubbleContentAdapter {

    private val inflater = LayoutInflater.from(context)

    /**
     * Inflated into this view first: the stub properties below and inflateExtras all read this
     * binding while the object is built.
     */
    protected val binding: UnifiedBubbleContentViewBinding = UnifiedBubbleContentViewBinding.inflate(inflater, this)

    /** The bubble body; the text, an attachment and extras are shown in it. */
    protected val bubbleView: LinearLayout
        get() = binding.ceBubbleBack

    /**
     * Always inflated, so the text view exists whatever bottomStatusBar is.
     */
    private val chatTextView: ChatTextView = binding.ceBubbleTextStub.run {
        layoutResource = R.layout.unified_bubble_chat_text
        UnifiedBubbleChatTextBinding.bind(inflate()).root
    }

    /** The text of the bubble, with its timestamp and status. */
    protected var chatTextAdapter: ElementContentAdapter? = chatTextView

    /**
     * Null when bottomStatusBar is false; every statusbarView call below is then skipped.
     */
    private val statusbarView: BottomStatusbarView? = if (bottomStatusBar) binding.ceBubbleDetailsStub.run {
        layoutResource = R.layout.unified_bubble_bottom_statusbar
        UnifiedBubbleBottomStatusbarBinding.bind(inflate()).root
    } else null

    /**
     * Both null while no attachment is shown; they are always set and cleared together.
     */
    private var attachmentAdapter: AttachmentAdapter? = null
    private var attachmentView: View? = null

    init {
        // Runs inside the constructor, before a subclass's own properties are initialized, so
        // overrides must not read them.
        inflateExtras()
    }

    /** Adds views of subclasses to the bubble body; nothing here. */
    protected open fun inflateExtras() {}

    override var uiBackground: Drawable?
        get() = bubbleView.background
        set(value) {
            bubbleView.background = value
        }

    override var adaptSelectableText: Boolean
        get() = chatTextAdapter?.adaptSelectableText ?: false
        set(value) {
            chatTextAdapter?.adaptSelectableText = value
        }

    override fun hideText() {
        // Hides the whole text view; setText makes it visible again.
        chatTextView.visibility = GONE
    }

    override fun setText(text: Spanned, onLinkPress: ((url: String) -> Unit)?) {
        chatTextView.visibility = VISIBLE
        chatTextAdapter?.text = text
        // The movement method is set only when linkUrlAction returns more than zero, and is never
        // removed here.
        if (text.linkUrlAction(onLinkPress) > 0) chatTextAdapter?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    /**
     * Shows the attachment above the text: images and videos as a preview, other files as a file
     * card. The view is replaced when the kind of attachment changes.
     */
    override fun showAttachmentView(attachment: DownloadableFile): AttachmentAdapter {
        val preview = attachment.fileType == FileType.IMAGE || attachment.fileType == FileType.VIDEO
        val current = attachmentAdapter
        // Reuse needs a matching view: IMAGE an ImageAttachmentView, VIDEO a VideoAttachmentView,
        // any other type a FileAttachmentView.
        val reusable = current != null && when (attachment.fileType) {
            FileType.IMAGE -> current is ImageAttachmentView
            FileType.VIDEO -> current is VideoAttachmentView
            else -> current is FileAttachmentView
        }
        if (reusable) {
            // A reused view keeps its content; it is only made visible, not cleared.
            current!!.visibility = VISIBLE
            return current
        }
        // Clears and removes a view of another kind before the new one is built.
        hideAttachmentView()
        val (adapter, view) = if (preview) {
            val previewBinding = PreviewAttachmentBinding.inflate(inflater, bubbleView, false)
            val previewAdapter: AttachmentAdapter =
                if (attachment.fileType == FileType.VIDEO) VideoAttachmentView(previewBinding) else ImageAttachmentView(previewBinding)
            previewAdapter to previewBinding.root
        } else {
            val fileBinding = FileAttachmentBinding.inflate(inflater, bubbleView, false)
            FileAttachmentView(fileBinding) to fileBinding.root
        }
        // Index 0 places the attachment before the text in the bubble body.
        bubbleView.addView(view, 0)
        attachmentAdapter = adapter
        attachmentView = view
        return adapter
    }

    override fun hideAttachmentView() {
        // Cleared first, then removed; with nothing shown both steps are skipped.
        attachmentAdapter?.clear()
        attachmentView?.let { bubbleView.removeView(it) }
        attachmentAdapter = null
        attachmentView = null
    }

    override fun setStatus(status: Int, statusText: String?) {
        chatTextAdapter?.setStatus(status, statusText)
        statusbarView?.setStatus(status, statusText)
    }

    override fun setTime(time: Long) {
        chatTextAdapter?.time = time
        statusbarView?.time = time
    }

    override fun setBubbleContentDescription(
        data: ContentChatElement,
        message: String?,
        status: String?,
        branding: Map<TranslationsKeys, String>?
    ) {
        // Joins the non-blank parts with a comma: "Hi" and "Read" give "Hi, Read"; both null or
        // blank give an empty description.
        contentDescription = listOfNotNull(message, status).filter { it.isNotBlank() }.joinToString(", ")
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        chatTextAdapter?.setDefaultStyle(styleConfig, timestampStyle)
        statusbarView?.setDefaultTimestampStyle(timestampStyle)
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        // Styles the built-in text view even when chatTextAdapter has been replaced.
        chatTextView.textStyle = styleConfig
    }

    override fun setStatusViewTextStyle(statusStyle: StyleConfig) {
        chatTextAdapter?.setStatusTextStyle(statusStyle)
        statusbarView?.setStatusTextStyle(statusStyle)
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        chatTextAdapter?.setTimestampStyle(timestampStyle)
        statusbarView?.setTimestampStyle(timestampStyle)
    }

    override fun setProgressBarColor(color: Int) {
        // Reaches only the attachment shown now; one created later does not get this colour.
        attachmentAdapter?.setProgressBarColor(color)
    }

    override fun enableStatusView(enable: Boolean) {
        chatTextAdapter?.enableStatus(enable)
        statusbarView?.enableStatus(enable)
    }

    /**
     * Does nothing while layoutParams are not MarginLayoutParams, for example before the view has
     * a parent.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    override fun setTextMargins(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setMargins(left, top, right, bottom)
    }

    override fun setTextPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setPadding(left, top, right, bottom)
    }

    override fun setTextAlignment(hAlignment: Int, vAlignment: Int) {
        chatTextAdapter?.setTextAlignment(hAlignment or vAlignment)
    }

    override fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {
        bubbleView.setPadding(left, top, right, bottom)
    }

    /**
     * Places the bubble by the horizontal part of [alignment]: at the end for END/RIGHT, at the
     * start otherwise.
     */
    override fun setComponentAlignment(alignment: Int) {
        // Keeps the horizontal bits, relative direction included, so START and END stay distinct.
        val horizontal = alignment and android.view.Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
        val atEnd = horizontal == android.view.Gravity.END || horizontal == android.view.Gravity.RIGHT
        (bubbleView.layoutParams as? LayoutParams)?.let {
            it.horizontalBias = if (atEnd) 1f else 0f
            // Assigning the params again makes the layout apply the new bias.
            bubbleView.layoutParams = it
        }
    }

    override fun setAvatarMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (binding.ceBubbleIcon.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    override fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {
        chatTextAdapter?.setStatusMargins(left, top, right, bottom)
        statusbarView?.setStatusMargins(left, top, right, bottom)
    }

    /** A null avatar hides the avatar view. */
    override fun setAvatar(avatar: Drawable?) {
        binding.ceBubbleIcon.setImageDrawable(avatar)
        binding.ceBubbleIcon.visibility(avatar != null)
    }

    override fun setLinkTextColor(color: Int) {
        chatTextAdapter?.setLinkTextColor(color)
    }

    override fun setStatusbarAlignment(alignment: Int) {
        chatTextAdapter?.setStatusbarAlignment(alignment)
        statusbarView?.setStatusbarAlignment(alignment)
    }

    override fun setStatusIconConfig(styleIdRes: Int) {
        chatTextAdapter?.setStatusIconConfig(styleIdRes)
        statusbarView?.setStatusIconConfig(styleIdRes)
    }

    override fun setStatusIconConfig(statusIcon: StatusIconConfig?) {
        chatTextAdapter?.setStatusIconConfig(statusIcon)
        statusbarView?.setStatusIconConfig(statusIcon)
    }

    /**
     * Reaches only the bottom status bar, not the text's own status.
     */
    override fun setStatusbarComponentsAlignment(alignment: Int) {
        statusbarView?.setStatusbarAlignment(alignment)
    }

    override fun enableStatusbar(enable: Boolean) {
        chatTextAdapter?.enableStatusbar(enable)
        statusbarView?.visibility(enable)
    }

    override fun setAccessibilityIds(messageId: Int, timestampId: Int) {
        // The message id goes on the text view; the timestamp id is handed to the adapter.
        chatTextView.id = messageId
        chatTextAdapter?.setAccessibilityId(timestampId)
    }

    override fun enableTimestampView(enable: Boolean) {
        chatTextAdapter?.enableTimestamp(enable)
        statusbarView?.enableTimestamp(enable)
    }

    override fun clear() {
        // Returns the bubble to empty: no attachment, cleared text and status bar, no description.
        hideAttachmentView()
        chatTextAdapter?.clear()
        statusbarView?.clear()
        contentDescription = null
    }
}
