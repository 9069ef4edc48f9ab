/*
 * Builds and parses STOMP-style text frames: a command line, one "key:value" line per header, a
 * blank line, an optional body and a closing NUL character. Each builder method sets the command
 * and adds entries to the one shared header map, then returns the same instance so calls can be
 * chained. parseFrame overwrites the command, body and headers from a received string, and
 * toString serializes the current state back into that same layout.
 */
package com.daldario.cloud.integration.async.stompclient.okhttpstompclient.model

class Frame {

    var command: String? = null
        private set
    private val header: MutableMap<String, String>
    private var bodyValue: String? = null
    /**
     * When no body was set, this returns the text "null", because the nullable value is converted
     * with toString.
     */
    val body: String
        get() = bodyValue.toString()

    init {
        header = HashMap()
    }

    /**
     * Overwrites any earlier value for the same key, so the last call for a key wins.
     */
    fun append(key: String, value: String): Frame {
        header[key] = value
        return this
    }

    fun setConnection(destination: String): Frame {
        command = "CONNECT"
        append("host", destination)
        append("accept-version", "1.2")
        return this
    }

    fun setDisconnection(): Frame {
        command = "DISCONNECT"
        return this
    }

    fun setSubscribe(destination: String, id: String): Frame {
        command = "SUBSCRIBE"
        append("id", id)
        append("destination", destination)
        append("ack", "auto")
        return this
    }

    fun parseFrame(frameString: String): Frame {
        try {
            // Splits only at the first blank line, so any blank lines inside the body stay in it.
            // With no blank line, or nothing after it, data has a single element and data[1]
            // throws. The catch below then leaves the frame unchanged.
            val data: Array<String> = frameString.split("\n\n".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
            val body = data[1].substring(0, data[1].length - 1)
            bodyValue = body
            // Clearing happens only after the body has been read, so a frame that fails at data[1]
            // keeps its old headers.
            header.clear()
            val headers: Array<String> = data[0].split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            command = headers[0]
            for (i in 1 until headers.size) {
                val headerEntry = headers[i]
                // Splits at the first colon only, so "a:b:c" gives the key "a" and the value
                // "b:c". Lines with no colon are skipped.
                val keyValue: Array<String> = headerEntry.split(":".toRegex(), 2).toTypedArray()
                if (keyValue.size == 2) {
                    header[keyValue[0]] = keyValue[1]
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    fun setUnsubscribe(destination: String, id: String): Frame {
        command = "UNSUBSCRIBE"
        append("id", id)
        append("destination", destination)
        return this
    }

    fun setSend(destination: String?, body: String): Frame {
        command = "SEND"
        bodyValue = body
        destination?.let { append("destination", it) }
        return this
    }

    /**
     * Checks the keys in argument order and returns the value of the first one present, or null if
     * none is present.
     */
    fun findFirstHeader(vararg headers: String): String? {
        for (key in headers) {
            if (header.keys.firstOrNull { it == key } != null) {
                return header[key]
            }
        }
        return null
    }

    fun getHeader(key: String): String? {
        return header[key]
    }

    /**
     * Entries are joined with the default ", " separator, in whatever order the HashMap iterates
     * them.
     */
    val headers: String
        get() = header.entries.map {
            it.key + ":" + it.value
        }.joinToString()

    override fun toString(): String {
        // Throws if no command has been set by a builder method or by parseFrame.
        val buf = StringBuffer(command!!)
        buf.append("\n")
        for (key in header.keys) {
            buf.append(key + ":" + header[key] + "\n")
        }
        buf.append("\n")
        if (bodyValue != null) {
            buf.append(bodyValue)
        }
        // Terminates the frame with a NUL character.
        buf.append('\u0000')
        return buf.toString()
    }

    companion object {
        private const val ENCODING = "UTF-8"
    }
}
