/*
 * Maps every DataSourceException subtype to a UIError.DataSourceError that keeps the exception's
 * message and adds the matching DataErrorType.
 */
package com.cydedor.data.datasource.exception

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError

fun DataSourceException.toUIError(): UIError {
    // The base class is sealed, so this when needs no else branch; a new subtype will not compile
    // until it gets a case here.
    return UIError.DataSourceError(message, when (this) {
        is LocalDataMissingException -> DataErrorType.LOCAL_DATA_MISSING
        is LocalDataClearedException -> DataErrorType.LOCAL_DATA_CLEARED
        is MissingParametersException -> DataErrorType.MISSING_PARAMETERS
        is FailedReadingLocalData -> DataErrorType.FAILED_READING_LOCAL_DATA
        is LocalDataExpiredException -> DataErrorType.LOCAL_DATA_EXPIRED
        is MissingLcMemberId -> DataErrorType.MISSING_LC_MEMBER_ID
    })
}
