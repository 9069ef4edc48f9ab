package com.ixrerex.core.models

/**
 * A part of a physical identity document: the country and variant chosen, the data read so far and
 * the file captured.
 */
class PhysicalIdScanPartModel(
    credentialPart: String,
    val selectionModel: SelectionModel,
    var documentData: DocumentDataModel? = null
) : ScanPartModel(credentialPart) {
    /**
     * Never replaced, being val; only its fields change.
     */
    val fileData = FileDataModel()
}
