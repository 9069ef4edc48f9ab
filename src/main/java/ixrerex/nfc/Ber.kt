package ixrerex.nfc

/**
 * One BER-TLV data object: its tag (with all tag bytes), its value and its whole encoding.
 */
internal class Tlv(val tag: Int, val value: ByteArray, val encoded: ByteArray) {

    /** The data objects inside a constructed object. */
    fun children(): List<Tlv> = Ber.parseAll(value)

    fun child(tag: Int): Tlv? = children().firstOrNull { it.tag == tag }
}

internal object Ber {

    fun parse(bytes: ByteArray, start: Int = 0): Tlv {
        var i = start
        var tag = bytes[i++].toInt() and 0xFF
        if (tag and 0x1F == 0x1F) {
            do {
                val b = bytes[i++].toInt() and 0xFF
                tag = (tag shl 8) or b
            } while (b and 0x80 != 0)
        }
        var length = bytes[i++].toInt() and 0xFF
        if (length and 0x80 != 0) {
            val count = length and 0x7F
            length = 0
            repeat(count) { length = (length shl 8) or (bytes[i++].toInt() and 0xFF) }
        }
        val value = bytes.copyOfRange(i, i + length)
        return Tlv(tag, value, bytes.copyOfRange(start, i + length))
    }

    fun parseAll(bytes: ByteArray): List<Tlv> {
        val objects = ArrayList<Tlv>()
        var i = 0
        while (i < bytes.size) {
            // 00 and FF bytes between objects are padding
            if (bytes[i] == 0.toByte() || bytes[i] == 0xFF.toByte()) {
                i++
                continue
            }
            val tlv = parse(bytes, i)
            objects.add(tlv)
            i += tlv.encoded.size
        }
        return objects
    }

    /** The length of the whole object whose first bytes are [header]. */
    fun totalLength(header: ByteArray): Int {
        val tlv = header
        var i = 1
        if (tlv[0].toInt() and 0x1F == 0x1F) {
            while (tlv[i++].toInt() and 0x80 != 0) Unit
        }
        var length = tlv[i++].toInt() and 0xFF
        if (length and 0x80 != 0) {
            val count = length and 0x7F
            length = 0
            repeat(count) { length = (length shl 8) or (tlv[i++].toInt() and 0xFF) }
        }
        return i + length
    }

    fun encode(tag: Int, value: ByteArray): ByteArray {
        val tagBytes = if (tag > 0xFF) byteArrayOf((tag shr 8).toByte(), tag.toByte()) else byteArrayOf(tag.toByte())
        val length = when {
            value.size < 0x80 -> byteArrayOf(value.size.toByte())
            value.size <= 0xFF -> byteArrayOf(0x81.toByte(), value.size.toByte())
            else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
        }
        return tagBytes + length + value
    }

    /** The dotted form of an OBJECT IDENTIFIER value. */
    fun oid(value: ByteArray): String {
        val parts = ArrayList<Long>()
        var current = 0L
        value.forEachIndexed { index, b ->
            current = (current shl 7) or (b.toLong() and 0x7F)
            if (b.toInt() and 0x80 == 0) {
                if (parts.isEmpty()) {
                    val first = minOf(current / 40, 2)
                    parts.add(first)
                    parts.add(current - first * 40)
                } else {
                    parts.add(current)
                }
                current = 0
            }
        }
        return parts.joinToString(".")
    }
}
