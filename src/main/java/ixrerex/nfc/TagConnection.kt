package ixrerex.nfc

import android.nfc.Tag
import android.nfc.tech.IsoDep
import java.io.IOException
import net.sf.scuba.smartcards.CardServiceException

/**
 * The ISO-DEP link to a discovered tag.
 */
class TagConnection(private val tag: Tag) {

    private var isoDep: IsoDep? = null

    @Throws(IOException::class, CardServiceException::class)
    fun connect() {
        val dep = IsoDep.get(tag) ?: throw CardServiceException("tag does not support ISO-DEP")
        dep.timeout = TIMEOUT_MS
        dep.connect()
        isoDep = dep
    }

    /**
     * Sends one command APDU and returns the response with its status word; a lost tag throws an
     * IOException.
     */
    @Throws(IOException::class)
    fun transceive(apdu: ByteArray): ByteArray {
        val dep = isoDep ?: throw IOException("not connected")
        return dep.transceive(apdu)
    }

    fun close() {
        try {
            isoDep?.close()
        } catch (ignored: IOException) {
        }
        isoDep = null
    }

    private companion object {
        const val TIMEOUT_MS = 10000
    }
}
