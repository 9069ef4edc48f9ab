/*
 * Jackson reads a message envelope into a type string and a data field, which RawJsonDeserializer
 * turns into a String.
 */
package com.cydedor.common_data.network.livebet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.cydedor.models.adapters.RawJsonDeserializer

/**
 * Extra envelope fields are ignored rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RawPayload(
    @JsonProperty("type")
    val type: String,

    @JsonProperty("data")
    @JsonDeserialize(using = RawJsonDeserializer::class)
    val data: String
)
