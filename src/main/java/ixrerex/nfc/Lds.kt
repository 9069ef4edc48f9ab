package ixrerex.nfc

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The files of the eMRTD application (logical data structure) and how their content is read.
 */
internal object Lds {
    val APPLICATION_ID = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x02, 0x47, 0x10, 0x01)

    const val DG1 = 0x0101
    const val DG2 = 0x0102
    const val DG11 = 0x010B
    const val DG12 = 0x010C
    const val SOD = 0x011D

    private const val CHUNK = 0xA0

    /** The data group number of a file id, e.g. 11 for DG11. */
    fun dataGroupNumber(fileId: Int): Int = fileId and 0xFF

    /** Reads the whole file [fileId] through [session]. */
    fun readFile(connection: TagConnection, session: SecureMessaging, fileId: Int): ByteArray {
        session.transceive(connection, 0xA4, 0x02, 0x0C, byteArrayOf((fileId shr 8).toByte(), fileId.toByte()), 0)
        val header = session.transceive(connection, 0xB0, 0, 0, null, 8)
        val total = Ber.totalLength(header)
        val content = java.io.ByteArrayOutputStream(total)
        content.write(header, 0, minOf(header.size, total))
        while (content.size() < total) {
            val offset = content.size()
            val length = minOf(CHUNK, total - offset)
            val chunk = session.transceive(connection, 0xB0, offset shr 8, offset and 0xFF, null, length)
            if (chunk.isEmpty()) break
            content.write(chunk, 0, chunk.size)
        }
        return content.toByteArray()
    }

    /** The MRZ in DG1 (tag 5F1F), as one string without line breaks. */
    fun parseMrz(dg1: ByteArray): String {
        val mrz = Ber.parse(dg1).child(0x5F1F) ?: throw IllegalArgumentException("DG1 without MRZ")
        return String(mrz.value, Charsets.US_ASCII)
    }

    /**
     * The personal details of DG11 and the document details of DG12; either may be missing.
     */
    fun parseAdditionalData(dg11: ByteArray?, dg12: ByteArray?): AdditionalData? {
        if (dg11 == null && dg12 == null) return null
        val personal = dg11?.let { Ber.parse(it).children() } ?: emptyList()
        val document = dg12?.let { Ber.parse(it).children() } ?: emptyList()
        fun text(objects: List<Tlv>, tag: Int) =
            objects.firstOrNull { it.tag == tag }?.let { String(it.value, Charsets.UTF_8).replace('<', ' ').trim() }
        return AdditionalData(
            fullName = text(personal, 0x5F0E),
            personalNumber = text(personal, 0x5F10),
            placeOfBirth = text(personal, 0x5F11),
            address = text(personal, 0x5F42),
            issuingAuthority = text(document, 0x5F19),
            dateOfIssue = text(document, 0x5F26)?.let { parseDate(it) }
        )
    }

    private fun parseDate(text: String): Date? {
        return runCatching { SimpleDateFormat("yyyyMMdd", Locale.US).apply { isLenient = false }.parse(text) }.getOrNull()
    }

    /**
     * The face image in DG2: the mime type and the bytes of the JPEG or JPEG 2000 image in its
     * biometric data block; null when there is none.
     */
    fun extractImage(dg2: ByteArray): Pair<String, ByteArray>? {
        val jpeg = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        val jp2 = byteArrayOf(0x00, 0x00, 0x00, 0x0C, 0x6A, 0x50, 0x20, 0x20)
        val codestream = byteArrayOf(0xFF.toByte(), 0x4F, 0xFF.toByte(), 0x51)
        indexOf(dg2, jpeg).takeIf { it >= 0 }?.let { return "image/jpeg" to dg2.copyOfRange(it, dg2.size) }
        indexOf(dg2, jp2).takeIf { it >= 0 }?.let { return "image/jp2" to dg2.copyOfRange(it, dg2.size) }
        indexOf(dg2, codestream).takeIf { it >= 0 }?.let { return "image/jp2" to dg2.copyOfRange(it, dg2.size) }
        return null
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray): Int {
        outer@ for (i in 0..data.size - pattern.size) {
            for (j in pattern.indices) {
                if (data[i + j] != pattern[j]) continue@outer
            }
            return i
        }
        return -1
    }
}
