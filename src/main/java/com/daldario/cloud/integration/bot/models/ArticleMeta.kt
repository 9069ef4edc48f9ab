/*
 * Holds an article's display metadata: a bit-mask visibility, an escalation level as a raw Int,
 * and a transformed title.
 */
package com.daldario.cloud.integration.bot.models

data class ArticleMeta(
    private val visibility: Int = 0,
    val chatEscalationAction: Int = 0,
    val transformedTitle: String = "",
    @Transient
    private val attachmentUrls: ArrayList<String>? = null
) {
    fun hasVisibility(visibilityType: Int) = ArticleVisibility.hasVisibility(visibility, visibilityType)

    object ArticleVisibility {
        // The check is true only when every bit of visibilityType is set in value: 5 and 4 gives
        // 4, so true; 5 and 6 gives 4, not 6, so false. A visibilityType of 0 always passes.
        @JvmStatic
        fun hasVisibility(value: Int, visibilityType: Int): Boolean = ((value and visibilityType) == visibilityType)
    }

    @JvmInline
    value class ChatEscalationAction(private val action: Int) {
        companion object {
            private val lowValueHideChat = ChatEscalationAction(0)
            private val normalValue = ChatEscalationAction(1)
            private val highValue = ChatEscalationAction(2)
            private val highValueShowInvitation = ChatEscalationAction(3)
            val highValuePushChat = ChatEscalationAction(4)
        }
    }
}
