/*
 * API error carrying only a message; toUIError maps it to TERMS_NOT_ACCEPTED.
 */
package com.cydedor.data.service.exception

class TermsNotAcceptedException(message: String): APIException(message)
