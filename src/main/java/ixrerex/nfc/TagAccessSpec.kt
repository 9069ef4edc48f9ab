package ixrerex.nfc

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What opens a document's chip (document number, date of birth, date of expiry) and what to read.
 */
class TagAccessSpec(
    private val documentNumber: String,
    private val dateOfBirth: Date,
    private val dateOfExpiry: Date,
    private val issuingCountry: String,
    private val downloadImage: Boolean
) {
    fun issuingCountry(): String = issuingCountry

    fun downloadImage(): Boolean = downloadImage

    /**
     * The MRZ information of Basic Access Control: the document number (at least nine characters,
     * filled with '<'), date of birth and date of expiry (YYMMDD), each followed by its check
     * digit.
     */
    fun mrzInformation(): String {
        val format = SimpleDateFormat("yyMMdd", Locale.US)
        val number = documentNumber.uppercase(Locale.US).padEnd(9, '<')
        val birth = format.format(dateOfBirth)
        val expiry = format.format(dateOfExpiry)
        return number + Mrz.checkDigit(number) + birth + Mrz.checkDigit(birth) + expiry + Mrz.checkDigit(expiry)
    }
}
