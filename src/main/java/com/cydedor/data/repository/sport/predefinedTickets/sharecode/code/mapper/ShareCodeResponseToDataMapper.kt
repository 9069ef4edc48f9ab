/*
 * Maps the share-code service response into data-layer form, replacing any missing field with an
 * empty string.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.code.ShareCodeData
import com.cydedor.data.service.model.sport.sharecode.code.ShareCodeResponse

class ShareCodeResponseToDataMapper : Mapper<ShareCodeResponse, ShareCodeData> {
    override fun map(input: ShareCodeResponse): ShareCodeData {
        // A null and an empty value end up the same here.
        return ShareCodeData(
            sharecode = input.sharecode ?: "",
            status = input.status ?: ""
        )
    }
}
