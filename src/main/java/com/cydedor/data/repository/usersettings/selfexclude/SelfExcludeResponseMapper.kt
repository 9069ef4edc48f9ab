/*
 * Turns a SelfExcludeResponse into SelfExcludeData. A null error message, exclusion start,
 * exclusion end or jwt becomes an empty string, while status and statusCode pass through as they
 * are.
 */
package com.cydedor.data.repository.usersettings.selfexclude

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.usersettings.selfexclude.SelfExcludeResponse

class SelfExcludeResponseMapper :
    Mapper<@JvmSuppressWildcards SelfExcludeResponse, @JvmSuppressWildcards SelfExcludeData> {

    override fun map(input: SelfExcludeResponse): SelfExcludeData {

        return SelfExcludeData(
            input.errorMessage ?: "",
            input.status,
            input.exclusionStart ?: "",
            input.exclusionEnd ?: "",
            input.jwt ?: "",
            input.statusCode
        )
    }
}
