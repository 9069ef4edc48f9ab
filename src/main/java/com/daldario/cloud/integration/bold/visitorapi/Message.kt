package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject
import java.util.Date

/**
 * A chat message as the service reports it.
 */
class Message(
    val messageID: Long,
    val personType: PersonType,
    val name: String,
    val text: String,
    val created: Date
) {
    /**
     * A missing Created time falls back to now. Missing numbers read as 0 and missing texts as
     * empty strings. PersonType is mapped by PersonType.from.
     */
    internal constructor(json: JSONObject) : this(
        json.optLong("MessageID"),
        PersonType.from(json.opt("PersonType")),
        json.optString("Name"),
        json.optString("Text"),
        Date(json.optLong("Created", System.currentTimeMillis()))
    )
}
