package com.ixrerex.core.models

import com.ixrerex.core.enums.EMRTDStatus
import java.util.Date
import ixrerex.nfc.MrtdData

/**
 * Document data read from the machine readable zone, completed by the chip (eMRTD) where read.
 */
class MrzDataModel(
    idNumber: String? = null,
    dob: Date? = null,
    expiryDate: Date? = null,
    issuingCountry: String? = null
) : DocumentDataModel(idNumber, dob, expiryDate, issuingCountry) {

    /**
     * Stays NOT_PERFORMED until a chip check sets it.
     */
    var eMRTDStatus: EMRTDStatus = EMRTDStatus.NOT_PERFORMED
    var issuingDate: Date? = null
    var placeOfBirth: String? = null

    var mrtdData: MrtdData? = null
        private set

    /**
     * Whether [mrtdData] holds a complete chip read or only what was read before a failure.
     */
    var mrtdDataComplete: Boolean = false
        private set

    /**
     * The only way to set mrtdData, so data and completeness always change together.
     */
    fun setMrtdData(mrtdData: MrtdData, complete: Boolean) {
        this.mrtdData = mrtdData
        this.mrtdDataComplete = complete
    }
}
