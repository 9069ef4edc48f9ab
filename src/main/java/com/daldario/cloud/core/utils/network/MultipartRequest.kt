/*
 * Uploads one byte array as a multipart/form-data body with a single file part, reporting percent
 * progress while writing in fixed-size chunks. It reuses HttpRequest's connection flow but
 * overrides write. That override sets multipart headers, writes the part header through a UTF-8
 * writer, streams the bytes directly to the output stream and closes with the final delimiter. Its
 * own overrideConnect hook is checked first; when it yields null, the parent connect runs and
 * consults HttpRequest.overrideConnect in turn.
 */
package com.daldario.cloud.core.utils.network

import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlin.math.min

@Deprecated("")
class MultipartRequest(url: String)
    : HttpRequest(url = url) {

    var fileParam: String? = null
    var progressBlock: ((progress: Int) -> Unit)? = null

    /**
     * The parent lambda calls write on this instance, so the multipart version below builds the
     * body.
     */
    override var connect: () -> Response<ByteArray> = {

        overrideConnect?.let {
            it(this)?.run {
                return@run this
            }
        } ?: super.connect.invoke()
    }

    @Throws(IOException::class, OutOfMemoryError::class, CancellationException::class)
    private fun addFileData(paramName: String, filename: String,
                            byteStream: ByteArray, body: PrintWriter, directOutput: OutputStream, boundary: String) {

        // The part header is flushed before the raw bytes go straight to the output stream;
        // otherwise buffered header text could land after them.
        body.apply {
            append("--").append(boundary).append(CRLF)
            append("Content-Disposition: form-data; name=\"$paramName\"; filename=\"$filename\"").append(CRLF)
            append("Content-Transfer-Encoding: binary").append(CRLF)
            append(CRLF)
            flush()
        }

        byteStream.size.apply {
            var uploaded = 0
            var uploadProgress = 0

            progressBlock?.invoke(0)

            while (uploaded < this) {
                // E.g. 307200 bytes go out as 131072, 131072 and 45056, reporting 42, 85 and 100.
                val pending = min(UploadChunkSize, this - uploaded)

                directOutput.write(byteStream, uploaded, pending)
                uploaded += pending

                uploadProgress = (uploaded * 100) / this
                // A zero percentage is not reported again after the initial 0.
                uploadProgress.takeIf {
                    it > 0
                }?.let {
                    progressBlock?.invoke(it)
                }
            }

            // An empty array skips the loop, so 0 is followed directly by 100.
            if (uploadProgress < 100) { // Just in case we did not reach 100% with fancy math!
                progressBlock?.invoke(100)
            }
        }

        // Raw bytes are flushed before the trailing CRLF goes through the writer, keeping the two
        // streams in order.
        directOutput.flush()

        body.apply {
            append(CRLF)
            flush()
        }
    }

    private fun addCloseDelimiter(body: PrintWriter, boundary: String) {
        // The closing delimiter is the boundary with a trailing "--".
        body.append("--").append(boundary).append("--").append(CRLF)
        body.flush()
    }

    @Throws(IOException::class)
    override fun HttpURLConnection.write(content: ByteArray?) {

        content?.run {

            // Fifteen dashes followed by the current time in milliseconds as hex.
            val boundary = "${"-".repeat(15)}${System.currentTimeMillis().toString(16)}"

            setRequestProperty("Connection", "Keep-Alive");
            setRequestProperty("Cache-Control", "no-cache");

            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")

            doInput = true
            doOutput = true
            useCaches = false
            connectTimeout = defaultTimeout.toInt()

            val output = outputStream
            val writer = PrintWriter(OutputStreamWriter(output, "UTF-8"), true)

            writer.append(CRLF)

            // The part name is always "file"; the filename comes from fileParam, or is empty when
            // unset.
            addFileData("file", fileParam ?: "", content, writer, output, boundary)
            addCloseDelimiter(writer, boundary)

            // Closing the writer also closes the connection's output stream.
            writer.close()
        }
    }

    override fun toString(): String {
        return "${super.toString()}, fileParam:$fileParam"
    }

    companion object {
        /**
         * 131072 bytes, 128 KiB per write.
         */
        const val UploadChunkSize = 128 * 1024
        const val CRLF = "\r\n"
        /**
         * Separate from HttpRequest.overrideConnect and typed for multipart requests.
         */
        var overrideConnect: ((request: MultipartRequest) -> Response<ByteArray>?)? = null
    }
}
