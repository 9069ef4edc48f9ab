/*
 * Shows a system message as styled, optionally linked text inside an inflated layout, and rejects
 * attachments. Construction sets default layout params, inflates the binding and finds the first
 * TextView in the message container, and later calls work through that text view and container.
 * Assigning uiConfig reapplies text style, background and alignment at once, skipping any null
 * entry.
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

import com.daldario.cloud.core.utils.dp
import com.daldario.cloud.core.utils.findFirstOfType
import com.daldario.cloud.integration.messenger.attachment.DownloadableFile
import com.daldario.cloud.ui.databinding.DividedSystemMessageViewBinding
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.structure.configuration.SystemMessageAdapter
import com.daldario.cloud.ui.structure.configuration.SystemMessageConfig
import com.daldario.cloud.ui.utils.linkUrlAction
import com.daldario.cloud.ui.utils.setStyleConfig
import com.daldario.cloud.ui.views.adapters.ViewContainer
import com.daldario.cloud.ui.views.chatelement.AttachmentAdapter

@Deprecated(
    "To redesign or/and remove",
    level = DeprecationLevel.WARNING
)
open class DividedSystemMessageView
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    ViewContainer,
    SystemMessageAdapter {

    // Null when the inflated container holds no TextView; text calls then do nothing.
    private var textView: TextView? = null

    private lateinit var viewBinding: DividedSystemMessageViewBinding
    private lateinit var messageView: View

    override var uiConfig: SystemMessageConfig? = null
        set(value) {
            field = value
            updateUI()
        }

    override fun setText(text: Spanned, onLinkPress: ((String) -> Unit)?) {
        textView?.run {
            setTextIsSelectable(adaptSelectableText)
            setText(text)
            // Link movement is installed only when linkUrlAction returns more than 0, so plain
            // text keeps its default touch handling.
            if (text.linkUrlAction(onLinkPress) > 0) movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showAttachmentView(attachment: DownloadableFile): AttachmentAdapter {
        // Always throws, so callers must not pass attachments to system messages.
        throw UnsupportedOperationException("System message cannot have attachment.")
    }

    override val view: View
        get() = viewBinding.root

    override fun setTextStyle(styleConfig: StyleConfig) {
        textView?.let { it.setStyleConfig(styleConfig) }
    }

    override var uiBackground: Drawable?
        get() = messageView.background
        set(value) {
            messageView.background = value
        }

    override fun clear() {
        // setText may make the view selectable again, so the two resets after it must come in this
        // order to leave the view unselectable and without link handling.
        setText(SpannableString(""), null)
        textView?.movementMethod = null
        textView?.setTextIsSelectable(false)
    }

    init {
        // The 10 dp margins and horizontal centering apply only when no layout params were
        // supplied.
        if (layoutParams == null) {
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    val margin = 10.dp
                    it.setMargins(margin, margin, margin, margin)
                    it.gravity = Gravity.CENTER_HORIZONTAL
                }
        }
        // For subclasses this runs before their own property initializers, so an overriding
        // createViewBinding cannot rely on subclass state.
        create()
    }

    private fun create() {
        createViewBinding()
        messageView = viewBinding.systemMessage
        textView = messageView.findFirstOfType(TextView::class.java)
    }

    // Aligns both the message container and the text inside it
    private fun setAlignment(alignment: Int) {
        val layoutParams = messageView.layoutParams
        // Container gravity is set only for FrameLayout params; text gravity is set whenever a
        // text view exists.
        if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams.gravity = alignment
        }
        textView?.let { it.gravity = alignment }
    }

    protected open fun createViewBinding() {
        // Overrides must assign viewBinding, because create reads systemMessage from it right
        // after this call.
        viewBinding = DividedSystemMessageViewBinding.inflate(LayoutInflater.from(context), this)
    }

    protected open fun updateUI() {
        uiConfig?.apply {
            styleConfig?.let { setTextStyle(it) }
            uiBackground?.let { this@DividedSystemMessageView.uiBackground = it }
            alignment?.let { setAlignment(it) }
        }
    }

    override fun hideText() {
        textView?.visibility = View.GONE
    }
}
