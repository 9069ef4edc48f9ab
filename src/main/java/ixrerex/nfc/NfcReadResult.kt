package ixrerex.nfc

/**
 * The outcome of one step of a chip read: its status, what it read ([result]) and, for the image,
 * the mime type and bytes ([payload]). A failed step is also delivered as an error, so the class
 * is a Throwable.
 */
class NfcReadResult @JvmOverloads constructor(
    private val step: NfcStep,
    private val status: ReadStatus,
    private val result: Any? = null,
    private val exception: Throwable? = null,
    val payload: Any? = null
) : Exception(exception) {

    fun step(): NfcStep = step

    fun status(): ReadStatus = status

    fun result(): Any? = result

    fun exception(): Throwable? = exception

    fun hasFailed(): Boolean = status == ReadStatus.FAILED

    fun summary(): String {
        return "$step: $status" + (exception?.let { " (${it.javaClass.simpleName}: ${it.message})" } ?: "")
    }

    override fun toString(): String {
        return summary() + (result?.let { " -> $it" } ?: "")
    }
}

/**
 * The results a chip read delivers to its subscribers: step updates and the final result.
 */
typealias NfcResult = NfcReadResult
