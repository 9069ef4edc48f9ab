package com.daldario.cloud.integration.core

/**
 * Maps a chat error code to an error key
 * @param code is the code of the error
 * @param defaultVal is the value returned when the code is unknown
 * @return the error key for the code, or defaultVal if the code is unknown
 */
internal fun parseErrorCode(code: Int, defaultVal: String = ""): String = when (code) {
    -106 -> "form_submission_error"
    -105 -> "disconnected_attempt_reconnection"
    // Unlike the other codes this one is positive, so an HTTP-style 503 also maps to a chat start
    // error.
    503 -> "chat_start_error"
    -102 -> "invalid_chat_message"
    -101 -> "Unknown"
    -100 -> "communication_with_server_error"
    else -> defaultVal
}
