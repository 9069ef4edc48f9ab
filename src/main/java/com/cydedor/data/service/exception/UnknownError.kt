package com.cydedor.data.service.exception

/**
 * A failure of no known kind; a single instance, matched by identity in toUIError.
 */
data object UnknownError : APIException("Unknown error")
