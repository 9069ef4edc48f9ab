/*
 * Builds a chatbar row that holds an agent name text, an image button for the transcript (hidden
 * at first) and an end-chat area. updateData merges incoming data into cmpData, then refreshes the
 * agent text and drawable, the end-chat text and click, and the transcript button. Two
 * ChatbarUnitConfig objects keep the last applied styling: onConfigChanged copies each set value
 * into them and onto the view. Agent config is applied as soon as it is given. End-chat config is
 * stored as a lambda and only runs inside the next updateData. The views are created in init, so
 * the lateinit fields are ready before any override runs.
 */
package com.daldario.cloud.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.core.utils.visibility
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.components.ChatbarComponent
import com.daldario.cloud.ui.components.ChatbarData
import com.daldario.cloud.ui.components.ChatbarUnitConfig
import com.daldario.cloud.ui.utils.placeDrawable
import com.daldario.cloud.ui.utils.setStyleConfig

@SuppressLint("ViewConstructor", "UseCompatLoadingForDrawables")
@Deprecated("")
class ChatbarViewImp(val context: Context) : ChatbarComponent.ChatbarViewProvider {
    companion object {
        const val TAG = "Chatbar"
        /**
         * Stored as the agent view's tag; updateCmpDrawable reads that tag as both width and
         * height, so the agent drawable gets square bounds.
         */
        private val AvatarSize = getPx(35)
        private val EndSize = getPx(25)
    }

    override var positionInChat: Int = -1
    /**
     * Last fallback in updateAgent, used when neither the data nor agentCmpConfig supplies a
     * drawable.
     */
    private var avatarPlaceHolder: Drawable? = ContextCompat.getDrawable(context, R.drawable.agent)
    /**
     * Holds the agent styling applied so far; updateAgent re-applies it on every data update.
     */
    private val agentCmpConfig = ChatbarUnitConfig()
    private val endChatCmpConfig = ChatbarUnitConfig()
    /**
     * The first updateData stores its object here; each later call merges into it instead of
     * replacing it.
     */
    private var cmpData: ChatbarData? = null
    private lateinit var agentCmp: TextView
    private lateinit var endChatCmp: EndChatView
    private lateinit var transcriptCmp: AppCompatImageButton
    private lateinit var chatBarContainer: LinearLayout
    /**
     * Drops both click listeners; EndChatView.clear also re-enables the end-chat area after a tap
     * has disabled it.
     */
    override fun clear() {
        endChatCmp.clear()
        transcriptCmp.setOnClickListener(null)
    }

    /**
     * It is a [FrameLayout] so that its empty space also triggers `onEndChat` when clicked,
     * it has a default weight of 0.3 and gravity RIGHT | CENTER_VERTICAL, you can override using the `layoutParams` property.
     */
    inner class EndChatView(context: Context) : FrameLayout(context) {
        /**
         * Set by configEndCmp and run in update after the text is assigned, so onConfigChanged
         * sees the new text when it decides whether to apply the style.
         */
        var applyConfig: () -> Unit = {}
        var endView: TextView

        init {
            layoutParams = LinearLayout.LayoutParams(
                0, WRAP_CONTENT
            ).apply { weight = .3f; gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL }
            endView = AppCompatTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT
                ).apply { gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL }
                gravity = Gravity.RIGHT
                // The same tag-based sizing as the agent view, so end-chat drawables are bounded
                // at EndSize by EndSize.
                tag = EndSize
            }
            addView(endView)
            isClickable = true
        }

        fun clear() {
            setOnClickListener(null)
            // Undoes the disabling done by the click listener set in update.
            isEnabled = true
        }

        var text: CharSequence
            get() = endView.text
            set(value) {
                endView.text = value
            }

        fun update(chatBarData: ChatbarData) {
            // A null or blank endChatText leaves the earlier text in place and only sets a content
            // description. For example, "  " keeps the text from the previous call.
            chatBarData.endChatText?.takeIf { it.isNotBlank() }?.let { text = it }
                ?: run { endView.contentDescription = context.getString(R.string.end_chat_cd) }
            applyConfig()
            // When onEndChat is null, any listener set by an earlier update stays attached.
            chatBarData.onEndChat?.also {
                // The clicked view disables itself before the callback runs, so a second tap
                // cannot fire onEndChat twice; only clear enables it again.
                setOnClickListener { view ->
                    view.isEnabled = false
                    it()
                }
            }
        }
    }

    init {
        createViews()
    }

    private fun createViews() {
        //End Chat
        endChatCmp = EndChatView(context)

        //Agent Name
        agentCmp = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, WRAP_CONTENT
            ).apply { weight = .7f; MarginLayoutParamsCompat.setMarginStart(this, 8) }
            ellipsize = TextUtils.TruncateAt.END
            isClickable = false
            // Read as the drawable size by updateCmpDrawable.
            tag = AvatarSize
        }

        //Transcript Button
        transcriptCmp = AppCompatImageButton(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                WRAP_CONTENT, WRAP_CONTENT
            ).apply { MarginLayoutParamsCompat.setMarginStart(this, 8); gravity = Gravity.START or Gravity.CENTER_VERTICAL }
            contentDescription = context.getString(R.string.open_email_transcript_form_cd)
            background = ContextCompat.getDrawable(context, android.R.color.transparent)
            // Stays hidden until updateData receives onUserTranscript while an image is already on
            // the button.
            visibility = View.GONE
        }

        chatBarContainer = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT, WRAP_CONTENT
            )
            // The agent view (0.7) and the end-chat view (0.3) split the width left over after the
            // transcript button takes its content width.
            weightSum = 1f
            addView(agentCmp)
            addView(transcriptCmp)
            addView(endChatCmp)
            isClickable = true
            // The row itself is not an accessibility node, so its children are announced one by
            // one.
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

    }

    // region diff-supporting
    /**
     * Applies the set values of [update] onto [config] and [cmpView].
     */
    private fun onConfigChanged(
        cmpView: TextView, config: ChatbarUnitConfig, update: ChatbarUnitConfig
    ) = let {
        update.gravity?.also {
            config.gravity = it
            cmpView.gravity = it
            (cmpView.layoutParams as? LinearLayout.LayoutParams)?.apply { gravity = it }
        }
        val updateConfig = update.drawableConfig
        val currentDrawableConfig = config.drawableConfig
        // Checked before styling. With empty text the style is only stored, and a later
        // updateAgent pass applies it once text exists.
        val hasText = cmpView.text.isNotEmpty()
        update.textStyle?.also { textStyle ->
            config.textStyle = textStyle
            if (hasText) cmpView.setStyleConfig(textStyle)
        }

        updateConfig.compoundDrawablesPadding?.also {
            currentDrawableConfig.compoundDrawablesPadding = it
            // Padding reaches the view only when there is text, except that 0 is always applied.
            if (hasText || it == 0)
                cmpView.compoundDrawablePadding = it
        }

        // Only runs when the drawable or location differs from the stored one. When update is
        // config itself, as in updateAgent, this block is skipped.
        if (updateConfig.drawable != currentDrawableConfig.drawable || updateConfig.drawableLocation != currentDrawableConfig.drawableLocation) {
            updateConfig.drawable?.also { currentDrawableConfig.drawable = it }
            updateConfig.drawableLocation?.also { currentDrawableConfig.drawableLocation = it }

            val drawableLocation = currentDrawableConfig.drawableLocation
            val drawable = currentDrawableConfig.drawable
            // Both values are needed. A drawable given without any location is stored but not
            // drawn until a location arrives.
            if (drawableLocation != null && drawable != null) updateCmpDrawable(
                cmpView, drawable, location = drawableLocation
            )
        }
    }

    private fun updateAgent(chatBarData: ChatbarData) {
        // A null agentText keeps the previous name.
        chatBarData.agentText?.also { agentCmp.text = it }

        // The drawable from the data wins, then the configured drawable, then the placeholder.
        val drawable: Drawable? =
            chatBarData.agentDrawable ?: agentCmpConfig.drawableConfig.drawable ?: avatarPlaceHolder
        if (drawable != null) updateCmpDrawable(
            agentCmp, drawable, location = agentCmpConfig.drawableConfig.drawableLocation ?: 0
        )
        // Applies the stored gravity, style and padding again now that the text may have changed.
        // The drawable was already placed just above.
        onConfigChanged(agentCmp, agentCmpConfig, agentCmpConfig)
    }

    private fun updateCmpDrawable(
        cmpView: TextView,
        drawable: Drawable,
        drWidth: Int = cmpView.tag as? Int ?: drawable.intrinsicWidth,
        drHeight: Int = cmpView.tag as? Int ?: drawable.intrinsicHeight,
        location: Int = 0
    ) {
        drawable.setBounds(0, 0, drWidth, drHeight)
        cmpView.placeDrawable(drawable, location)
    }

    /**
     * Takes effect at once, unlike configEndCmp.
     */
    override fun configAgentCmp(config: ChatbarUnitConfig) {
        onConfigChanged(agentCmp, agentCmpConfig, config)
    }

    override fun configEndCmp(config: ChatbarUnitConfig) {
        // Replaces any earlier lambda. Nothing changes on screen until the next updateData calls
        // EndChatView.update.
        endChatCmp.applyConfig = {
            onConfigChanged(endChatCmp.endView, endChatCmpConfig, config)
        }
    }

    override fun updateData(chatBarData: ChatbarData) {
        cmpData?.also { it.merge(chatBarData) } ?: run { cmpData = chatBarData }
        updateAgent(chatBarData)
        endChatCmp.update(chatBarData)

        // A null onUserTranscript leaves the button exactly as it was.
        chatBarData.onUserTranscript?.also { onClick ->
            with(transcriptCmp) {
                // The getter reads transcriptCmp.drawable, so the button is shown only if an image
                // was set through userTranscriptImage beforehand.
                if (userTranscriptImage != null) {
                    setImageDrawable(userTranscriptImage)
                    visibility = View.VISIBLE
                    setOnClickListener { onClick() }
                } else {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }
        }
    }
    // endregion

    override var userTranscriptImage: Drawable?
        get() = transcriptCmp.drawable
        set(value) {
            transcriptCmp.setImageDrawable(value)
        }

    override var cmpElevation: Float?
        get() = ViewCompat.getElevation(chatBarContainer)
        set(value) {
            // A null value resets the elevation to 0.
            ViewCompat.setElevation(chatBarContainer, value ?: 0f)
        }

    override val view: View
        get() = chatBarContainer

    override fun gravity(gravity: Int) {
        chatBarContainer.gravity = gravity
    }

    /**
     * Does nothing unless the container's layout params are FrameLayout.LayoutParams; setMargin
     * has the same rule.
     */
    override fun layoutGravity(gravity: Int) {
        (chatBarContainer.layoutParams as? FrameLayout.LayoutParams)?.apply { this.gravity = gravity }
    }

    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        (chatBarContainer.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // Each value goes through getPx before it is assigned, the same as in setPadding.
            this.rightMargin = getPx(right)
            this.bottomMargin = getPx(bottom)
            this.leftMargin = getPx(left)
            this.topMargin = getPx(top)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chatBarContainer.setPadding(getPx(left), getPx(top), getPx(right), getPx(bottom))
    }

    override fun setBackground(background: Drawable?) {
        chatBarContainer.background = background
    }

    override fun enable(enable: Boolean) {
        if (!enable) {
            // When disabling, clears the agent drawables and both texts before passing the flag to
            // the visibility extension.
            agentCmp.setCompoundDrawables(null, null, null, null)
            agentCmp.text = ""
            endChatCmp.text = ""
        }
        chatBarContainer.visibility(enable)
    }

    override fun pause() {
        // Only logs; no view state changes.
        Log.i(TAG, "activating pause")
    }
}
