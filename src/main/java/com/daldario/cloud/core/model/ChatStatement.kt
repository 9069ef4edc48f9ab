package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.SystemUtil
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Base class for chat statement model classes. It stores the common params: a timestamp, a text and the scope.
 * @property timestamp store the time epoch when statement created
 * @property text store the statement to be shown this could be same as answersCaption
 * @property scope store the scope of statement e.g. BoldScope , NanoBotScope
 * @property sId store unique id of message
 */
@Suppress("Deprecation")
open class ChatStatement @Deprecated("") constructor(
    @SerializedName(value = "title", alternate = ["text", "answersCaption", "content"])
    open var text: String = "",
    var timestamp: Long = SystemUtil.generateTimestamp(),
    @Deprecated("")
    @JsonAdapter(ScopeSerializer::class)
    var scope: StatementScope = StatementScope.UnknownScope
) {
    /**
     * Assigned at construction, so every instance gets a fresh id, including copies built from the
     * same text and timestamp.
     */
    var sId: String = SystemUtil.generateUniqueId()

    /**
     * Non-deprecated entry point; always sets scope to UnknownScope so callers never touch the
     * deprecated scope parameter.
     */
    constructor(
        text: String = "",
        timestamp: Long = SystemUtil.generateTimestamp()
    ) : this(
        text = text,
        timestamp = timestamp,
        scope = StatementScope.UnknownScope
    )

    companion object {

        // A getter, not a stored value: each read builds a new instance with a new timestamp and a
        // new sId.
        val empty: ChatStatement
            get() = ChatStatement(
                text = "",
                timestamp = SystemUtil.generateTimestamp()
            )
    }
}
