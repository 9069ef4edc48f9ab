/*
 * API error carrying only a message; toUIError maps it to API_FILE_LIMIT_EXCEEDED.
 */
package com.cydedor.data.service.exception

class APIFileLimitExceededException(message: String): APIException(message)
