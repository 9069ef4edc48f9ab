/*
 * Holds the values shown in a chat bar, with merge applying a partial update.
 */
package com.daldario.cloud.ui.components

import android.graphics.drawable.Drawable

@Deprecated(message = "Component structure is changed")
class ChatbarData {
    var agentDrawable: Drawable? = null
    var agentImageUrl: String? = null
    var agentText: String? = null
    var endChatText: String? = null
    var onEndChat: (()->Unit)? = null
    var onUserTranscript: (()->Unit)? = null

    /**
     * Copies only non-null fields; merging an object with just agentText = "Hi" replaces agentText
     * and leaves the other five fields unchanged.
     */
    fun merge(data: ChatbarData){
        data.agentDrawable?.let { agentDrawable = it }
        data.agentImageUrl?.let { agentImageUrl = it }
        data.agentText?.let { agentText = it }
        data.endChatText?.let { endChatText = it }
        data.onEndChat?.let { onEndChat = it }
        data.onUserTranscript?.let { onUserTranscript = it }
    }
}
