/*
 * Turns the network restore response into RestoreAccountData, replacing null strings with empty
 * ones and reformatting the exclusion end date for display.
 */
package com.cydedor.data.repository.exclusion.restore

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.exclusion.restore.RestoreAccountResponse
import com.cydedor.data.utility.formatISOStringDate

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestoreAccountResponseMapper @Inject constructor() : Mapper<RestoreAccountResponse, RestoreAccountData> {

    override fun map(input: RestoreAccountResponse): RestoreAccountData {
        return RestoreAccountData(
            status = input.status,
            statusCode = input.statusCode.orEmpty(),
            exclusionEnd = input.exclusionEnd?.let { formatISOStringDate(
                it,
                "dd.MM.yyyy, HH:mm",
                "yyyy-MM-dd'T'HH:mm:ssXXX"
            ) }.orEmpty()
        )
    }
}
