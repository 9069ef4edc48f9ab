/*
 * Maps a tracking reply's sid and Error fields; a non-null Error string becomes an NRError coded
 * tracking_error, otherwise error is null.
 */
package com.daldario.cloud.core.model

import com.daldario.cloud.core.utils.NRError
import com.google.gson.annotations.SerializedName

class EventResponse {
    @SerializedName("sid")
    var sessionId: String? = null
        private set

    @SerializedName("Error")
    private var errorData: String? = null
    val error: NRError?
        get() = errorData?.let {
            NRError(
                "tracking_error", it
            )
        }
}
