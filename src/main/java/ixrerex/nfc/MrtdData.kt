package ixrerex.nfc

import com.ixrerex.core.enums.EMRTDStatus
import java.util.Date

/**
 * What a chip read gave: the result of each step, the additional data and the MRZ read from the
 * chip.
 */
class MrtdData(
    readResults: List<NfcReadResult>,
    private val additionalData: AdditionalData?,
    val mrzString: String?
) {
    private val readResults: List<NfcReadResult> = readResults.toList()

    fun readResults(): List<NfcReadResult> = readResults

    fun additionalData(): AdditionalData? = additionalData

    /**
     * The data groups read; null when not even the MRZ was read from the chip.
     */
    val dataGroups: DataGroups? = mrzString?.let { mrz ->
        DataGroups(mrz, additionalData?.let { DocumentDetails(it.issuingAuthority, it.dateOfIssue) })
    }

    /**
     * VERIFIED when passive authentication succeeded, NOT_VERIFIED when it failed and
     * NOT_PERFORMED when it did not run.
     */
    val verificationStatus: EMRTDStatus = when (readResults.lastOrNull { it.step() == NfcStep.PASSIVE_AUTHENTICATION }?.status()) {
        ReadStatus.SUCCESSFUL -> EMRTDStatus.VERIFIED
        ReadStatus.FAILED -> EMRTDStatus.NOT_VERIFIED
        else -> EMRTDStatus.NOT_PERFORMED
    }

    val placeOfBirth: String? = additionalData?.placeOfBirth
}

class DataGroups(val mrz: String, val documentDetails: DocumentDetails?)

class DocumentDetails(val issuingAuthority: String?, val issuingDate: Date?)
