/*
 * Drives a chat bar by delegating to a ChatbarViewProvider. update may start an agent image
 * download before passing data on, and every other member forwards to the provider unchanged. The
 * component keeps no state of its own: elevation, position, dispatcher and images all live in the
 * provider.
 */
package com.daldario.cloud.ui.components

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import com.daldario.cloud.core.utils.DispatchContinuation
import com.daldario.cloud.core.utils.Notifiable
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.ui.structure.CmpEvent
import com.daldario.cloud.ui.views.ChatbarCmpAdapter

@Deprecated(message = "Component structure is changed")
class ChatbarComponent(
    val context: Context,
    private val chatBarViewProvider: ChatbarViewProvider,
) : ChatbarCmpAdapter{


    /**
     * This can lead to two updateData calls: one with data as given, and, when agentImageUrl is
     * non-empty, one from the download callback, whose order depends on when downloadImage invokes
     * it. A null or empty URL skips the download.
     */
    override fun update(data: ChatbarData) {
        data.agentImageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            DataManager.getInstance().downloadImage(HttpRequest(url, url, null, true)) { response ->
                val responseData = ChatbarData()
                // The let block yields Unit, never null, so run executes only without image data;
                // an error is logged, a null response is not, and an empty ChatbarData is passed
                // on in both cases.
                response?.data?.let { responseData.agentDrawable = BitmapDrawable(context.resources, it) }
                    ?: run { if (response?.error != null) Log.e("Chatbar", "image download error") }
                chatBarViewProvider.updateData(responseData)
            }
        }

        // Runs right after the download starts, without waiting for it.
        chatBarViewProvider.updateData(data)
    }

    override fun clear() {
        chatBarViewProvider.clear()
    }

    override fun configAgentCmp(config: ChatbarUnitConfig) {
        chatBarViewProvider.configAgentCmp(config)
    }

    override fun configEndCmp(config: ChatbarUnitConfig) {
        chatBarViewProvider.configEndCmp(config)
    }

    override fun enable(enable: Boolean) {
        chatBarViewProvider.enable(enable)
    }

    override var cmpElevation: Float?
        get() = chatBarViewProvider.cmpElevation
        set(value) {
            chatBarViewProvider.cmpElevation = value
        }

    override var noticeDispatcher: DispatchContinuation?
        get() = chatBarViewProvider.noticeDispatcher
        set(value) {
            chatBarViewProvider.noticeDispatcher = value
        }

    override val notifier: Notifiable?
        get() = chatBarViewProvider.notifier

    override var positionInChat: Int
        get() = chatBarViewProvider.positionInChat
        set(value) {
            chatBarViewProvider.positionInChat = value
        }

    override var userTranscriptImage: Drawable?
        get() = chatBarViewProvider.userTranscriptImage
        set(value) {
            chatBarViewProvider.userTranscriptImage = value
        }

    override val view: android.view.View? get() = chatBarViewProvider.view

    override fun gravity(gravity: Int) { chatBarViewProvider.gravity(gravity) }
    override fun layoutGravity(gravity: Int) { chatBarViewProvider.layoutGravity(gravity)}
    override fun pause() { chatBarViewProvider.pause() }
    override fun setBackground(background: Drawable?) { chatBarViewProvider.setBackground(background) }
    override fun setListener(listener: ((String, CmpEvent) -> Unit)?) { chatBarViewProvider.setListener(listener) }
    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) { chatBarViewProvider.setMargin(left, top, right, bottom) }
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) { chatBarViewProvider.setPadding(left, top, right, bottom) }

    interface ChatbarViewProvider : ChatbarCmpAdapter {
        fun updateData(chatBarData: ChatbarData) {}

        /**
         * Uses only the interface defaults, so updateData ignores its data.
         */
        class Defaults : ChatbarViewProvider
    }

}
