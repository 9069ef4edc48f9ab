package com.daldario.cloud.integration.bold.visitorapi.internal

/**
 * Base64 coding for the visitor API, done by the platform's coder with the same flags.
 */
object Base64 {
    /**
     * The flag values are the platform's own, so they pass straight through to
     * android.util.Base64.
     */
    const val DEFAULT = android.util.Base64.DEFAULT
    const val NO_WRAP = android.util.Base64.NO_WRAP

    @JvmStatic
    fun encodeToString(input: ByteArray, flags: Int): String = android.util.Base64.encodeToString(input, flags)

    @JvmStatic
    fun decode(input: String, flags: Int): ByteArray = android.util.Base64.decode(input, flags)
}
