/*
 * Streams bytes from a wrapped source through an AESGCM cipher that is keyed in init. Each read
 * fills a reusable scratch buffer from the source and writes the cipher's update output into the
 * caller's buffer. At the source's end, one call to finish emits the final output, and later reads
 * return -1.
 */
package com.ixrerex.ale.swig

import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream

internal class AESGCMInputStream @Throws(Exception::class)
constructor(inputStream: InputStream, key: ByteArray, iv: ByteArray) : FilterInputStream(inputStream) {

    private var finished: Boolean = false
    private val cipher = AESGCM()
    private val source: InputStream = inputStream

    private var readBuffer: ByteArray = ByteArray(0)

    init {
        cipher.setKey(key)
        cipher.setIV(iv)
        cipher.setMode(0)
        cipher.init()
    }

    @Throws(IOException::class)
    override fun available(): Int {
        // This counts source bytes, not cipher output.
        return source.available()
    }

    @Throws(IOException::class)
    override fun close() {
        source.close()
    }

    override fun markSupported(): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray): Int {
        return read(buffer, 0, buffer.size)
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // grow the intermediate buffer when the requested range does not fit
        if (readBuffer.size < length) {
            // This buffer only grows and is reused across reads.
            readBuffer = ByteArray(length)
        }

        var returnBytes = -1

        // Reads up to length bytes from the source.
        val input = source.read(readBuffer, 0, length)

        if (input != -1) {
            // Returns the cipher's output count, which can differ from the number of bytes read.
            returnBytes = cipher.update(readBuffer, input, buffer, offset)
        } else if (!finished) {
            // end of the source stream: emit the final block once
            finished = true
            // Setting finished first makes this the only call to finish.
            returnBytes = cipher.finish(buffer, offset)
        }

        return returnBytes
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // Skipped bytes never pass through update.
        return source.skip(n)
    }
}
