/*
 * Converts a service payout document into its non-null data form, filling each missing field with
 * a blank value.
 */
package com.cydedor.data.repository.payment.mpesa.payout

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.payment.mpesa.payout.MPesaPayoutDocumentResponse

class MPesaPayoutDocumentResponseMapper :
    Mapper<MPesaPayoutDocumentResponse, MPesaPayoutDocumentData> {
    override fun map(input: MPesaPayoutDocumentResponse): MPesaPayoutDocumentData {
        // A missing value becomes "", 0 or 0.0, so a zero documentId or empty status may mean the
        // response lacked it.
        return MPesaPayoutDocumentData(
            origin = input.origin ?: "",
            id = input.id ?: "",
            documentId = input.documentId ?: 0,
            status = input.status ?: "",
            amount = input.amount ?: 0.0,
            fee = input.fee ?: 0.0,
            balance = input.balance ?: 0.0,
        )
    }
}
