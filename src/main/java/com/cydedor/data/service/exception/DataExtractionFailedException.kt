/*
 * API error carrying only a message; toUIError maps it to DATA_EXTRACTION_FAILED.
 */
package com.cydedor.data.service.exception

class DataExtractionFailedException(message: String): APIException(message)
