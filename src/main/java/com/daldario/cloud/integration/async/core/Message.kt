package com.daldario.cloud.integration.async.core

import com.google.gson.annotations.SerializedName

// Message with a type, an id and a content
sealed class Message<CONTENT : Content>(
    val type: MessageType = MessageType("Unknown"),
    open val id: String = "0",
    @SerializedName("content")
    private var _content: CONTENT? = null,
) {
    // to access _content subclasses only
    protected fun get_content(): CONTENT? = _content

    /**
     * Never null: when Gson left no content, a fresh default is built on each read, so edits to it
     * are lost.
     */
    val content: CONTENT
        get() = _content ?: defaultContent()

    /**
     * Content returned by [content] when none is set.
     */
    protected abstract fun defaultContent(): CONTENT
}
