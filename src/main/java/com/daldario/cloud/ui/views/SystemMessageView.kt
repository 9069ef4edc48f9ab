/*
 * A deprecated system-message row: a FrameLayout that inflates its binding layout into itself and
 * drives the first TextView found inside it. Setting uiConfig calls updateUI, which applies text
 * style, background and alignment from whichever config fields are non-null. setText shows the
 * text and turns on link handling when links were attached, and clear resets text, links and
 * selectability for reuse. Attachments are not supported.
 */
package com.daldario.cloud.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daldario.cloud.core.utils.findFirstOfType
import com.daldario.cloud.core.utils.getDp
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.ui.databinding.SystemMessageViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.SystemMessageAdapter
import com.daldario.cloud.ui.structure.configuration.SystemMessageConfig
import com.daldario.cloud.ui.utils.linkUrlAction
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.adapters.ViewContainer
import com.daldario.cloud.ui.views.chatelement.AttachmentAdapter

/**
 * Default implementation of [SystemMessageAdapter] for Messenger SDK.
 */
@Deprecated("Scheduled to remove it in  feature release.")
internal open class SystemMessageView(context: Context,
                                      attrs: AttributeSet? = null,
                                      defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), ViewContainer, SystemMessageAdapter {

    /**
     * The initial null goes straight to the field, so updateUI does not run before init creates
     * the views.
     */
    override var uiConfig: SystemMessageConfig? = null
        set(value) {
            field = value
            updateUI()
        }

    /**
     * The background and alignment members use this, so they need create() to have run first.
     */
    private lateinit var messageView: View
    /**
     * This can be null when the layout has no TextView. Every text operation is then a no-op.
     */
    private var textView: TextView? = null
    private lateinit var viewBinding: SystemMessageViewBinding

    init {
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        // When the caller supplies no layout params, the row fills the width,
                        // centres horizontally and has a 10dp margin on each side.
                        gravity = Gravity.CENTER_HORIZONTAL
                        getDp(10).also { setMargins(it, it, it, it) }
                    }
        }
        create()
    }

    private fun create() {
        createViewBinding()
        messageView = viewBinding.systemMessage
        // The first TextView in the inflated layout is the one that takes focus and accessibility.
        textView = messageView.findFirstOfType(TextView::class.java)?.also {
            it.isFocusable = true
        }
        textView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * The gravity goes both to the message container's frame position (only if its params are
     * FrameLayout params) and to the text inside it.
     */
    private fun setAlignment(alignment: Int) {
        (messageView.layoutParams as? FrameLayout.LayoutParams)?.run {
            gravity = alignment
        }

        textView?.run {
            gravity = alignment
        }
    }

    override fun clear() {
        // An empty text with no link callback leaves no links.
        setText(SpannableString(""), null)
        // This is needed because setText never resets the movement method when a new text has no
        // links.
        textView?.movementMethod = null
        textView?.setTextIsSelectable(false)
    }

    /**
     * This is open so subclasses can inflate a different binding. It runs from the constructor.
     */
    protected open fun createViewBinding() {
        viewBinding = SystemMessageViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override var uiBackground: Drawable?
        set(value) {
            messageView.background = value
        }
        get() = messageView.background

    override val view: View
        get() = viewBinding.root

    override fun hideText() {
        textView?.run {
            visibility = View.GONE
        }
    }

    override fun setText(text: Spanned, onLinkPress: ((String) -> Unit)?) {
        textView?.also {
            with(it) {
                setText(text)
                visibility = View.VISIBLE
                // linkUrlAction returns how many links it wired to onLinkPress. With zero links
                // the existing movement method is kept.
                val count = text.linkUrlAction(onLinkPress)
                if (count > 0) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        textView?.apply {
            setStyleConfig(styleConfig)
        }
    }

    override fun showAttachmentView(attachment: DownloadableFile): AttachmentAdapter {
        // This always throws, so callers must not request attachments for system messages.
        throw UnsupportedOperationException("System message cannot have attachment.")
    }

    // If UI configuration object is provided, set UI of this view accordingly
    protected open fun updateUI() {
        // Null fields, or a null config, leave the current state unchanged rather than reverting
        // it.
        uiConfig?.let {
            it.styleConfig?.also { styleConfig ->
                setTextStyle(styleConfig)
            }
            it.uiBackground?.also { background ->
                uiBackground = background
            }
            it.alignment?.also { alignment ->
                setAlignment(alignment)
            }
        }
    }
}
