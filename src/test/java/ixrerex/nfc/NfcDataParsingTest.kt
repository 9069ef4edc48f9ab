package ixrerex.nfc

import com.ixrerex.core.enums.EMRTDStatus
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Access keys and data group parsing of document chips (ICAO 9303).
 */
class NfcDataParsingTest {

    /**
     * Two hex digits make one byte, high digit first.
     */
    private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Locale.US keeps the parse independent of the device's default locale.
     */
    private fun date(text: String) = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text)!!

    @Test
    fun accessKeysFollowTheIcaoWorkedExample() {
        val spec = TagAccessSpec("L898902C", date("1969-08-06"), date("1994-06-23"), "UTO", false)
        // The document number is padded with < to nine characters, then followed by its check
        // digit; the birth and expiry dates follow as yyMMdd, each with a check digit.
        assertEquals("L898902C<369080619406236", spec.mrzInformation())

        val seed = Bac.keySeed(spec.mrzInformation())
        assertArrayEquals(hex("239AB9CB282DAF66231DC5A4DF6BFBAE"), seed)
        // The counter is the only input that differs between the two derivations from one seed.
        assertArrayEquals(hex("AB94FDECF2674FDFB9B391F85D7F76F2"), Bac.deriveKey(seed, 1))
        assertArrayEquals(hex("7962D9ECE03D1ACD4C76089DCE131543"), Bac.deriveKey(seed, 2))

        // Padding adds 0x80 and then zeros up to the next multiple of 8 bytes, so 3 bytes become
        // 8; unpad strips exactly that.
        assertArrayEquals(hex("0102038000000000"), Bac.pad(hex("010203")))
        assertArrayEquals(hex("010203"), Bac.unpad(hex("0102038000000000")))
    }

    @Test
    fun dataGroupsAreReadFromTheirTags() {
        val mrz = "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        // The outer tag wraps the group, and the inner 0x5F1F element holds the MRZ text.
        val dg1 = Ber.encode(0x61, Ber.encode(0x5F1F, mrz.toByteArray()))
        assertEquals(mrz, Lds.parseMrz(dg1))

        val dg11 = Ber.encode(0x6B, Ber.encode(0x5C, hex("5F0E5F11")) +
            Ber.encode(0x5F0E, "ERIKSSON<<ANNA<MARIA".toByteArray()) + Ber.encode(0x5F11, "ZENITH".toByteArray()))
        val dg12 = Ber.encode(0x6C, Ber.encode(0x5F19, "UTOPIA".toByteArray()) + Ber.encode(0x5F26, "20120415".toByteArray()))
        val data = Lds.parseAdditionalData(dg11, dg12)!!
        // Each < filler becomes a space, so << shows as two spaces.
        assertEquals("ERIKSSON  ANNA MARIA", data.fullName)
        assertEquals("ZENITH", data.placeOfBirth)
        assertEquals("UTOPIA", data.issuingAuthority)
        assertEquals(date("2012-04-15"), data.dateOfIssue)
        // Without either group the result is null, not an empty record.
        assertNull(Lds.parseAdditionalData(null, null))

        val jpeg = hex("FFD8FFE000104A464946")
        // The image sits behind a header inside the innermost tag; only the bytes after that
        // header come back, with their type.
        val dg2 = Ber.encode(0x75, Ber.encode(0x7F61, Ber.encode(0x5F2E, hex("46414300") + jpeg)))
        val image = Lds.extractImage(dg2)!!
        assertEquals("image/jpeg", image.first)
        assertArrayEquals(jpeg, image.second)

        assertEquals("2.16.840.1.101.3.4.2.1", Ber.oid(hex("608648016503040201")))
        // The first 8 bytes are enough to give the whole group's length from its header.
        assertEquals(dg1.size, Ber.totalLength(dg1.copyOf(8)))
    }

    @Test
    fun chipDataStatusFollowsPassiveAuthentication() {
        val mrz = "P<UTO..."
        // Only the passive authentication step sets the status; without it the status is
        // NOT_PERFORMED.
        fun status(vararg results: NfcReadResult) = MrtdData(results.toList(), null, mrz).verificationStatus

        assertEquals(EMRTDStatus.VERIFIED, status(NfcReadResult(NfcStep.PASSIVE_AUTHENTICATION, ReadStatus.SUCCESSFUL)))
        assertEquals(EMRTDStatus.NOT_VERIFIED, status(NfcReadResult(NfcStep.PASSIVE_AUTHENTICATION, ReadStatus.FAILED)))
        assertEquals(EMRTDStatus.NOT_PERFORMED, status(NfcReadResult(NfcStep.READ_MRZ, ReadStatus.SUCCESSFUL)))
        // Without an MRZ there are no data groups at all.
        assertNull(MrtdData(emptyList(), null, null).dataGroups)
        assertEquals(mrz, MrtdData(emptyList(), null, mrz).dataGroups!!.mrz)
    }
}
