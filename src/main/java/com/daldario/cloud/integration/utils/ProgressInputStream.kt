/*
 * Wraps an InputStream and, after each read or skip, reports to an optional listener the bytes
 * consumed so far divided by the given length.
 */
package com.daldario.cloud.integration.utils

import java.io.InputStream

@Deprecated("Deprecated in favor of Messenger.")
@Suppress("CanBeParameter")
class ProgressInputStream(
    private val inputStream: InputStream,
    private val length: Int
) :
    InputStream() {
    private var onProgressChanged: ((percent: Float) -> Unit)? = null
    private var sumRead: Int = 0

    private fun evaluatePercent(readCount: Long) {
        if (readCount != -1L) this.sumRead += readCount.toInt()
        // The value is a fraction, not a percentage: 250 of 1000 bytes gives 0.25, and skipped
        // bytes count too.
        onProgressChanged?.invoke((sumRead * 1.0 / length).toFloat())
    }

    override fun read(b: ByteArray?): Int {
        val result = inputStream.read(b)
        // A bulk read returning -1 adds nothing yet still notifies the listener with the unchanged
        // value.
        evaluatePercent(result.toLong())
        return result
    }

    fun setListener(onProgressChanged: (percent: Float) -> Unit): ProgressInputStream {
        this.onProgressChanged = onProgressChanged
        return this
    }

    override fun skip(n: Long): Long {
        val skip = inputStream.skip(n)
        evaluatePercent(skip)
        return skip
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        val read = inputStream.read(b, off, len)
        evaluatePercent(read.toLong())
        return read
    }

    override fun read(): Int {
        val result = inputStream.read()
        // Unlike the bulk reads, end of stream here sends no notification.
        if (result != -1) evaluatePercent(1L)
        return result
    }
}
